/*
 * Plain mutable description of a guitar skin: a numeric id and index, plus string names for the
 * thumbnail, the display name and three background images. GuitarStyleDefault supplies the
 * built-in skin. No field is validated, so every string stays null after the empty constructor.
 */
package com.pririria.guitarinstrumenst.model;

/**
 * Skin đàn: tên, thumbnail và các ảnh nền.
 */
public class GuitarStyle {
    private int id;
    private int index;
    private String thumb;
    private String name;
    private String bgGuitarTop;
    private String bgGuitarBottom;
    /**
     * bgFret has a getter but no setter, so only the seven-argument constructor or
     * GuitarStyleDefault can give it a value.
     */
    private String bgFret;

    /**
     * Returns a new instance on each call, with id 1, index 1 and image names ending in _0.
     */
    public static GuitarStyle GuitarStyleDefault(){
        GuitarStyle style = new GuitarStyle();
        style.id = 1;
        style.index = 1;
        style.thumb = "guitar_style_thumb_0";
        style.name = "Default";
        style.bgGuitarTop = "guitar_style_bg_guitar_top_0";
        style.bgGuitarBottom = "guitar_style_bg_guitar_bottom_0";
        style.bgFret = "guitar_style_bg_fret_0";
        return style;
    }

    public GuitarStyle() {
    }

    /**
     * The argument order is id, index, thumb, name, then the top, bottom and fret backgrounds.
     * Swapping two of the strings still compiles.
     */
    public GuitarStyle(int id, int index, String thumb, String name, String bgGuitarTop, String bgGuitarBottom, String bgFret) {
        this.id = id;
        this.index = index;
        this.thumb = thumb;
        this.name = name;
        this.bgGuitarTop = bgGuitarTop;
        this.bgGuitarBottom = bgGuitarBottom;
        this.bgFret = bgFret;
    }

    public String getBgFret() {
        return bgFret;
    }

    public String getBgGuitarBottom() {
        return bgGuitarBottom;
    }

    public String getBgGuitarTop() {
        return bgGuitarTop;
    }

    /**
     * Returns the id set by the constructor or setId.
     */
    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setBgGuitarBottom(String bgGuitarBottom) {
        this.bgGuitarBottom = bgGuitarBottom;
    }

    public void setBgGuitarTop(String bgGuitarTop) {
        this.bgGuitarTop = bgGuitarTop;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
