/*
 * Holds one event as AppDatabaseHelper reads and writes it: an int id and twelve text fields, each
 * changeable through a setter. Everything except the id is a String, including participant counts
 * and times, which matches the TEXT columns of the events table.
 */
package com.galdenix.quark;

public class Event
{
    /**
     * Stays 0 until set; inserts ignore it and SQLite assigns the stored id.
     */
    int id;
    String name = null;
    String type;
    String desc;
    String imageUrl;
    String participants;
    String url;
    String location;
    String time;
    String emOneName;
    String emOneNo;
    String emTwoName;
    String emTwoNo;

    /**
     * Used by the list readers, which create an empty Event and fill it through setters.
     */
    public Event(){

    }

    /**
     * Parameters put location before url, while the fields declare url first; callers must pass by
     * this parameter order, as the single-row lookup does.
     */
    public Event(int id,String name,String type,String desc,String imageUrl,String participants,
                 String location,String url,String time,String emOneName,String emOneNo,String emTwoName,
                 String emTwoNo)
    {
        this.id = id;
        this.name = name;
        this.type = type;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.participants = participants;
        this.url = url;
        this.location = location;
        this.time =  time;
        this.emOneName = emOneName;
        this.emOneNo =  emOneNo;
        this.emTwoName = emTwoName;
        this.emTwoNo =  emTwoNo;
    }

    public String getEmOneName() {
        return emOneName;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setEmOneName(String emOneName) {
        this.emOneName = emOneName;
    }

    public String getEmOneNo() {
        return emOneNo;
    }

    public void setEmOneNo(String emOneNo) {
        this.emOneNo = emOneNo;
    }

    public String getEmTwoName() {
        return emTwoName;
    }

    public void setEmTwoName(String emTwoName) {
        this.emTwoName = emTwoName;
    }

    public String getEmTwoNo() {
        return emTwoNo;
    }

    public void setEmTwoNo(String emTwoNo) {
        this.emTwoNo = emTwoNo;
    }

    public int getId(){
        return id;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getName(){
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDesc(){
        return desc;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl(){
        return imageUrl;
    }

    public void setParticipants(String participants)
    {
        this.participants = participants;
    }

    public String getParticipants(){
        return participants;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    public String getLocation(){
        return location;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType(){
        return type;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getUrl(){
        return url;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public String getTime(){
        return time;
    }

}
