/*
 * Holds a key's int id and string value. Both fields are private and have no setters, so an edit
 * means building a new instance.
 */
package lanvario.ngapyinkeyboard.model;

public class CustomKey {

    private int id;

    private String value;

    /**
     * Leaves id at 0 and value null.
     */
    public CustomKey() {

    }

    public CustomKey(int id, String value) {
        this.id = id;
        this.value = value;
    }


    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }


}
