package com.smart.oem.client.salesagent.bean;

import java.math.BigDecimal;

/**
 * The agent's next rebate level: whether there is one, how much more (yuan) must be spent to reach
 * it, and the rebate (yuan) it brings.
 */
public class RebateInfoBean {
    private boolean hasNextLevel;
    private BigDecimal needConsumeAmount;
    private BigDecimal rebateAmount;

    public boolean isHasNextLevel() {
        return hasNextLevel;
    }

    public BigDecimal getNeedConsumeAmount() {
        return needConsumeAmount;
    }

    public BigDecimal getRebateAmount() {
        return rebateAmount;
    }
}
