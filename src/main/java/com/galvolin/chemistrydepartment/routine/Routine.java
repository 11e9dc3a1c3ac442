/*
 * One timetable entry made of year, day, time range, subject, teacher and room, all kept as plain
 * strings with no parsing or checks. Document mapping needs the public no-argument constructor and
 * the setters. The id and year have setters only, so they are written on load but never read back
 * here, while the other five fields have getters for display.
 */
package com.galvolin.chemistrydepartment.routine;

/**
 * A document of "routines": one class of a year. The id is not stored in the document; it is set
 * after loading.
 */
public class Routine {
    private String id;
    private String year;
    private String day;
    private String time;
    private String subject;
    private String teacher;
    private String room;

    public Routine() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }
}
