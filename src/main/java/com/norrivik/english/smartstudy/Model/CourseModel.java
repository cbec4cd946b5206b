/*
 * Plain mutable row bean; each field keeps its Java default, 0 or null, until its setter runs.
 */
package com.norrivik.english.smartstudy.Model;

/**
 * One row of a list: a course or chapter id, its name and whether it is selected (1) or not (0).
 */
public class CourseModel {

    private int courseId;
    private String courseName;
    /**
     * 0 means not selected and 1 selected; nothing else is enforced.
     */
    private int selectStatus;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
}
