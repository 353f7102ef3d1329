/*
 * Groups a product id with its plans; each PlanDetail keeps price, duration and discount as text
 * plus a selected flag. The plan list is stored and returned as the same reference, so changes
 * made to it through either side show up in the bean.
 */
package com.lorvofen.liaoba.bean;

import java.util.List;

/**
 * A subscription product and its plans.
 */
public class SubProductDetail {
    private String productId;
    private List<PlanDetail> plans;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<PlanDetail> getPlans() {
        return plans;
    }

    public void setPlans(List<PlanDetail> plans) {
        this.plans = plans;
    }

    public static class PlanDetail {
        private String planId;
        /**
         * Price, duration and discount are kept as text, with no arithmetic on them.
         */
        private String price;
        private String duration;
        private String discount;
        /**
         * Starts false because the constructor does not take it; only setSelected changes it, and
         * nothing here stops several plans from being selected at once.
         */
        private boolean selected;

        public PlanDetail(String planId, String price, String duration, String discount) {
            this.planId = planId;
            this.price = price;
            this.duration = duration;
            this.discount = discount;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPrice() {
            return price;
        }

        public String getDuration() {
            return duration;
        }

        public String getDiscount() {
            return discount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
