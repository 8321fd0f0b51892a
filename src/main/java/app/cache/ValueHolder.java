package app.cache;

/**
 * Each constructor sets only some fields; the rest keep Java defaults, so text may be null and
 * texts 0.
 */
public class ValueHolder {
    public int code;
    public String text;
    public int texts;

    public ValueHolder(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public ValueHolder(int code, int texts) {
        this.code = code;
        this.texts = texts;
        Integer.valueOf(texts);
    }

    public ValueHolder(int code) {
        this.code = code;
    }

}
