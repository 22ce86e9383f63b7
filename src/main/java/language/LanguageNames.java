package language;

import java.util.HashMap;
import java.util.Map;

/**
 * Each language key's own name in Latin letters (the name a user of that language would type),
 * shown under the localised name and matched by the language search.
 */
public final class LanguageNames {
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("Auto", "Auto");
        NAMES.put("Chinese", "Zhongwen");
        NAMES.put("Traditional_Chinese", "Zhongwen (Fanti)");
        NAMES.put("English", "English");
        NAMES.put("Japanese", "Nihongo");
        NAMES.put("Korean", "Hangugeo");
        NAMES.put("French", "Francais");
        NAMES.put("German", "Deutsch");
        NAMES.put("Spanish", "Espanol");
        NAMES.put("Russian", "Russkiy");
        NAMES.put("Portuguese", "Portugues");
        NAMES.put("Italian", "Italiano");
        NAMES.put("Thai", "Phasa Thai");
        NAMES.put("Vietnamese", "Tieng Viet");
        NAMES.put("Arabic", "Al-Arabiyya");
        NAMES.put("Indonesian", "Bahasa Indonesia");
        NAMES.put("Hindi", "Hindi");
        NAMES.put("Turkish", "Turkce");
    }

    private LanguageNames() {
    }

    /** The Latin-letter name of a language key; the key itself when it has none. */
    public static String lookupName(String code) {
        if (code == null) {
            return "";
        }
        String name = NAMES.get(code);
        return name != null ? name : code.replace('_', ' ');
    }

    public static String getDisplayName(String code) {
        return lookupName(code);
    }

    public static String toLatinName(String code) {
        return lookupName(code);
    }
}
