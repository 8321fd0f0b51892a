package app.cache;

/**
 * Each constructor sets only some fields; the rest keep Java defaults, so text may be null and
 * count 0.
 */
public class ValueHolder {
    public int code;
    public String text;
    public int count;

    public ValueHolder(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public ValueHolder(int code, int count) {
        this.code = code;
        this.count = count;
    }

    public ValueHolder(int code) {
        this.code = code;
    }

}
