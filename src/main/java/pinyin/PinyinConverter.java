/*
 * Converts Chinese text to pinyin through PinyinHelper using a PinyinConfig, taking the first
 * reading when a character has several. The single-character method falls back to the character
 * itself on an empty result or a format error. The string method joins per-character results with
 * a separator and turns a format error into PinyinException.
 */
package pinyin;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.extra.pinyin.PinyinException;

import cn.hutool.extra.pinyin.PinyinEngine;

import pinyin.format.CaseType;
import pinyin.format.PinyinConfig;
import pinyin.format.ToneType;
import pinyin.format.VCharType;

import pinyinlib.PinyinHelper;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import util.ArrayUtils;
import util.BuilderFactory;

/**
 * 汉字转拼音实现
 */
public class PinyinConverter implements PinyinEngine {

    /**
     * Set by init; never null after construction because a null config is replaced with defaults.
     */
    public PinyinConfig format;

    public PinyinConverter() {
        // Passing null makes init build the default lowercase, toneless configuration.
        this(null);
    }

    @Override
    public String getPinyin(char chinese) {
        String pinyin;
        try {
            final String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(chinese, this.format);
            if (ArrayUtils.isEmpty(pinyins)) {
                // 非汉字
                pinyin = String.valueOf(chinese);
            } else {
                // 取第一个读音
                pinyin = pinyins[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // Unlike the string overload, a format error here does not throw; the character is
            // returned unchanged.
            pinyin = String.valueOf(chinese);
        }
        return pinyin;
    }

    public void init(PinyinConfig pinyinConfig) {
        // Defaults: lowercase, no tone marks, and the VCharType.WITH_V form.
        if (pinyinConfig == null) {
            pinyinConfig = new PinyinConfig();
            pinyinConfig.setCaseType(CaseType.LOWERCASE);
            pinyinConfig.setToneType(ToneType.WITHOUT_TONE);
            pinyinConfig.setVCharType(VCharType.WITH_V);
        }
        this.format = pinyinConfig;
    }

    public PinyinConverter(PinyinConfig pinyinConfig) {
        init(pinyinConfig);
    }

    @Override
    public String getPinyin(String chineses, String separator) {
        StrBuilder buffer = BuilderFactory.strBuilder();
        boolean isFirst = true;
        // The separator goes before every character but the first, so a three-character input with
        // "-" always yields three parts joined as x-y-z, whether or not each character converted.
        for (int i = 0; i < chineses.length(); i++) {
            try {
                if (isFirst) {
                    isFirst = false;
                } else {
                    buffer.append(separator);
                }

                final String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(chineses.charAt(i), this.format);
                if (ArrayUtils.isEmpty(pinyins)) {
                    // 非汉字
                    buffer.append(chineses.charAt(i));
                } else {
                    // 取第一个读音
                    buffer.append(pinyins[0]);
                }
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Any format error aborts the whole string rather than skipping one character.
                throw new PinyinException(e);
            }
        }
        return buffer.toString();
    }
}
