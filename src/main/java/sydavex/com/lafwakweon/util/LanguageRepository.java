/*
 * The languages the translation screen offers. The source list is the target list with automatic
 * detection ("auto") in front. Codes are the ones sent to TranslateService.
 */
package sydavex.com.lafwakweon.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sydavex.com.lafwakweon.entity.LanguageModel;

public class LanguageRepository {

    private static final List<LanguageModel> TARGET = Arrays.asList(
            new LanguageModel("中文", "zh"),
            new LanguageModel("英语", "en"),
            new LanguageModel("日语", "jp"),
            new LanguageModel("韩语", "kor"),
            new LanguageModel("法语", "fra"),
            new LanguageModel("西班牙语", "spa"),
            new LanguageModel("德语", "de"),
            new LanguageModel("俄语", "ru"));

    private static final List<LanguageModel> SOURCE = new ArrayList<>(TARGET);

    static {
        SOURCE.add(0, new LanguageModel("自动检测", "auto"));
    }

    /**
     * Row order is fixed, so a dialog row index read back from this list gives the same entry.
     */
    public static List<LanguageModel> getSourceLanguages() {
        return SOURCE;
    }

    public static List<LanguageModel> getTargetLanguages() {
        return TARGET;
    }
}
