package language;

import androidx.annotation.NonNull;

/**
 * One language of a list: the key stored in the *_country_language prefs and handed to the
 * engines ("English", "Chinese", "Auto"...), its name string resource, and its ISO code.
 * Equality rests on the key alone, so callers can probe a list with new LanguageItem(key, 0, "").
 * A header row of a list carries only a title.
 */
public class LanguageItem implements Cloneable {
    private String code;
    private int nameRes;
    private String alias;
    /** 0 = source and target, 1 = target only, 2 = source only. */
    private int type;
    /** The speech engine that recognises this language (speed lists). */
    private int engine;
    private int tipRes;
    private boolean downloadable;
    private String title;
    private String displayName;

    public LanguageItem(String code, int nameRes, String alias) {
        this.code = code;
        this.nameRes = nameRes;
        this.alias = alias;
    }

    public LanguageItem(String code, int nameRes, String alias, int type, int engine) {
        this(code, nameRes, alias);
        this.type = type;
        this.engine = engine;
    }

    public LanguageItem(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getCountryLanguage() {
        return code;
    }

    public String getValue() {
        return code;
    }

    public String getLabel() {
        return code;
    }

    /** The value the prefs hold: the same key as getCode(). */
    public String getName() {
        return code;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getNameResId() {
        return nameRes;
    }

    /** The ISO code, e.g. "en" or "zh-CN". */
    public String getAlias() {
        return alias;
    }

    public int getType() {
        return type;
    }

    public int getEngine() {
        return engine;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public int getTipRes() {
        return tipRes;
    }

    public void setTipRes(int tipRes) {
        this.tipRes = tipRes;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public void setDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return title;
    }

    public String getCustomLabel() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLatinName() {
        return displayName;
    }

    public void setLatinName(String latinName) {
        this.displayName = latinName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageItem)) return false;
        String other = ((LanguageItem) o).code;
        return code == null ? other == null : code.equals(other);
    }

    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }

    @NonNull
    @Override
    public LanguageItem clone() {
        try {
            return (LanguageItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
