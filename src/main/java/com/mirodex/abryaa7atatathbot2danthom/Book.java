package com.mirodex.abryaa7atatathbot2danthom;

/**
 * One row of the book list: its title, the row image and the stem of its text asset.
 */
public class Book {
    private String bookName;
    private int bookImage;
    private String booksubject;

    public Book(String bookName, int bookImage, String booksubject) {
        this.bookName = bookName;
        this.bookImage = bookImage;
        this.booksubject = booksubject;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookImage() {
        return bookImage;
    }

    public String getBooksubject() {
        return booksubject;
    }
}
