package com.smart.oem.client.salesagent.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The agent's rebates of the current cycle: the cycle, what was spent in it and the rebate earned
 * (yuan), and every rebate level (spend this much, get that rebate).
 */
public class AllRebateBean {
    private String rebateCycle;
    private BigDecimal totalConsumptionAmount;
    private BigDecimal totalRebateAmount;
    private List<LevelBean> levels;

    public String getRebateCycle() {
        return rebateCycle;
    }

    public BigDecimal getTotalConsumptionAmount() {
        return totalConsumptionAmount;
    }

    public BigDecimal getTotalRebateAmount() {
        return totalRebateAmount;
    }

    public List<LevelBean> getLevels() {
        return levels;
    }

    public static class LevelBean {
        private BigDecimal consumeAmount;
        private BigDecimal rebateAmount;

        public BigDecimal getConsumeAmount() {
            return consumeAmount;
        }

        public BigDecimal getRebateAmount() {
            return rebateAmount;
        }
    }
}
