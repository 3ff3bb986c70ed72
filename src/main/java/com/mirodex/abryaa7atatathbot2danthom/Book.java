/*
 * Carries one book's title, an int for its row image and its text stem, such as a3 for the asset
 * a3.txt; only the constructor sets them.
 */
package com.mirodex.abryaa7atatathbot2danthom;

/**
 * One row of the book list: its title, the row image and the stem of its text asset.
 */
public class Book {
    private String bookName;
    private int bookImage;
    private String bookSubject;

    public Book(String bookName, int bookImage, String bookSubject) {
        this.bookName = bookName;
        this.bookImage = bookImage;
        this.bookSubject = bookSubject;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookImage() {
        return bookImage;
    }

    public String getBookSubject() {
        return bookSubject;
    }
}
