package util;

import cn.hutool.core.text.StrBuilder;

/**
 * Creates the text builders used by the pinyin converter.
 */
public class BuilderFactory {

    public static StrBuilder strBuilder() {
        return StrBuilder.create();
    }
}
