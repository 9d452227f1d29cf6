package com.galdenix.quark;

/**
 * Plain holder for one sponsors row.
 */
public class Sponsor
{
    int id;
    String name;
    String imageLink;
    String link;

    public Sponsor(){

    }

    public Sponsor(int id,String name,String imageLink,String link)
    {
        this.id = id;
        this.name = name;
        this.imageLink = imageLink;
        this.link = link;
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

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
