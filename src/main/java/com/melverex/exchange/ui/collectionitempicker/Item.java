package com.melverex.exchange.ui.collectionitempicker;

/**
 * A chip of CollectionPicker: id identifies it, text is shown.
 */
public class Item {
    public String id;
    public String text;

    public Item(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
