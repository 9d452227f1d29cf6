package com.galdenix.quark;

/**
 * Plain holder for one workshops row. All fields except id are strings, exactly as stored.
 */
public class EventData
{
    int id;
    String name;
    String price;
    String desc;
    String noOfMembers;
    String regUrl;
    String location;
    String time;
    String emName;
    String emNumber;

    public EventData(){

    }

    public EventData(int id,String name,String price,String desc,String noOfMembers,String regUrl,
                     String location,String time,String emName,String emNumber)
    {
        this.id = id;
        this.name = name;
        this.price = price;
        this.desc = desc;
        this.noOfMembers = noOfMembers;
        this.regUrl = regUrl;
        this.location = location;
        this.time = time;
        this.emName = emName;
        this.emNumber = emNumber;
    }

    public int getId(){
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNoOfMembers() {
        return noOfMembers;
    }

    public void setNoOfMembers(String noOfMembers) {
        this.noOfMembers = noOfMembers;
    }

    public String getRegUrl() {
        return regUrl;
    }

    public void setRegUrl(String regUrl) {
        this.regUrl = regUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEmName() {
        return emName;
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public String getEmNumber() {
        return emNumber;
    }

    public void setEmNumber(String emNumber) {
        this.emNumber = emNumber;
    }
}
