/*
 * Stand-in for the search view library's SearchItem, which no registry serves: one suggestion's
 * text.
 */
package com.lapism.searchview;

public class SearchItem {

    private final String text;

    public SearchItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
