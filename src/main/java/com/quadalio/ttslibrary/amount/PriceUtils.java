package com.quadalio.ttslibrary.amount;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 按字数计费
 */
public class PriceUtils {

    /**
     * 价格 = 字数 / 100 * 每百字单价，例如 250 字、每百字 0.5 元得 "1.25"
     *
     * @param wordCount 字数
     * @param cale      每百字单价
     */
    public static String calculation(int wordCount, double cale) {
        return BigDecimal.valueOf(wordCount)
                .multiply(BigDecimal.valueOf(cale))
                .divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
