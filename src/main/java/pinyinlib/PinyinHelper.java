package pinyinlib;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import pinyin.format.CaseType;
import pinyin.format.PinyinConfig;
import pinyin.format.ToneType;
import pinyin.format.VCharType;

/**
 * Hanyu pinyin lookup for the app's own {@link PinyinConfig}; the readings come from pinyin4j.
 */
public class PinyinHelper {

    /**
     * All readings of one character in the given format, or null when it is not a Chinese
     * character.
     *
     * @throws BadHanyuPinyinOutputFormatCombination for tone marks with "u:" for ü
     */
    public static String[] toHanyuPinyinStringArray(char ch, PinyinConfig config)
            throws BadHanyuPinyinOutputFormatCombination {
        return net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(ch, toOutputFormat(config));
    }

    /**
     * The types are compared by identity (as pinyin4j does); a type that is none of the
     * constants maps to null, which pinyin4j treats the same way.
     */
    private static HanyuPinyinOutputFormat toOutputFormat(PinyinConfig config) {
        if (config == null) {
            return null;
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        CaseType caseType = config.getCaseType();
        format.setCaseType(caseType == CaseType.UPPERCASE ? HanyuPinyinCaseType.UPPERCASE
                : caseType == CaseType.LOWERCASE ? HanyuPinyinCaseType.LOWERCASE : null);

        ToneType toneType = config.getToneType();
        format.setToneType(toneType == ToneType.WITH_TONE_NUMBER ? HanyuPinyinToneType.WITH_TONE_NUMBER
                : toneType == ToneType.WITHOUT_TONE ? HanyuPinyinToneType.WITHOUT_TONE
                : toneType == ToneType.WITH_TONE_MARK ? HanyuPinyinToneType.WITH_TONE_MARK : null);

        VCharType vCharType = config.getVCharType();
        format.setVCharType(vCharType == VCharType.WITH_U_AND_COLON ? HanyuPinyinVCharType.WITH_U_AND_COLON
                : vCharType == VCharType.WITH_V ? HanyuPinyinVCharType.WITH_V
                : vCharType == VCharType.WITH_U_UNICODE ? HanyuPinyinVCharType.WITH_U_UNICODE : null);
        return format;
    }
}
