/*
 * Models a product with its property groups and SKUs, and lets it pass between Android components
 * as a Parcelable. Each Parcelable class writes its fields in writeToParcel and reads them back in
 * its Parcel constructor in the same order and with the same widths. Nested lists go through
 * writeTypedList and createTypedArrayList with the child class's CREATOR. So flattening recurses
 * from SpuDetailBean into SkusBean, with its own PropertiesBean and TieredPricesBean, and into the
 * top-level PropertiesBean with its PropertyValuesBean. All prices are plain int cents with no
 * currency field.
 */
package com.smart.oem.client.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product (SPU) with its properties and SKUs. Prices are in cents.
 * currentSystemId and homeRecommendGames are filled on the client.
 */
public class SpuDetailBean implements Parcelable {
    private long id;
    private String name;
    private String spuType;
    private int sort;
    private long phoneGradeId;
    private String picUrl;
    private String introduction;
    private String backgroundUrl;
    private String recommendIcon;
    private int openGameChannel;
    /**
     * Cents in an int: 1999 means 19.99, and Integer.MAX_VALUE cents is the ceiling, about 21.4
     * million units.
     */
    private int price;
    private int marketPrice;
    private List<PropertiesBean> properties;
    private List<SkusBean> skus;
    /**
     * Set on the client, yet still parcelled below, so a value set before the bean is handed to
     * another screen arrives there.
     */
    private long currentSystemId;
    private List<GameSupportBean> homeRecommendGames;

    /**
     * Leaves every field at its default: numbers 0, strings and lists null.
     */
    public SpuDetailBean() {
    }

    /**
     * Builds a minimal product from id, type and game channel only. Name, prices and lists stay 0
     * or null, and writeToParcel still handles those nulls.
     */
    public SpuDetailBean(long id, String spuType, int openGameChannel) {
        this.id = id;
        this.spuType = spuType;
        this.openGameChannel = openGameChannel;
    }

    /**
     * Reads in exactly writeToParcel's order and widths: readLong for id, phoneGradeId and
     * currentSystemId, and readInt for sort, channel and both prices. A new field must go in at
     * the same position in both methods; otherwise every later field is read from the wrong bytes.
     */
    protected SpuDetailBean(Parcel in) {
        id = in.readLong();
        name = in.readString();
        spuType = in.readString();
        sort = in.readInt();
        phoneGradeId = in.readLong();
        picUrl = in.readString();
        introduction = in.readString();
        backgroundUrl = in.readString();
        recommendIcon = in.readString();
        openGameChannel = in.readInt();
        price = in.readInt();
        marketPrice = in.readInt();
        // createTypedArrayList gives null where writeTypedList wrote a null list. A list that was
        // null before parcelling therefore comes back null, not empty, and callers must still
        // check for null.
        properties = in.createTypedArrayList(PropertiesBean.CREATOR);
        skus = in.createTypedArrayList(SkusBean.CREATOR);
        currentSystemId = in.readLong();
        homeRecommendGames = in.createTypedArrayList(GameSupportBean.CREATOR);
    }

    /**
     * This order is the contract the Parcel constructor above depends on. writeTypedList writes a
     * null list as a marker; otherwise it writes the size and then each element through that
     * element's own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(spuType);
        dest.writeInt(sort);
        dest.writeLong(phoneGradeId);
        dest.writeString(picUrl);
        dest.writeString(introduction);
        dest.writeString(backgroundUrl);
        dest.writeString(recommendIcon);
        dest.writeInt(openGameChannel);
        dest.writeInt(price);
        dest.writeInt(marketPrice);
        dest.writeTypedList(properties);
        dest.writeTypedList(skus);
        dest.writeLong(currentSystemId);
        dest.writeTypedList(homeRecommendGames);
    }

    /**
     * 0 means the parcel carries no file descriptors, and none of these beans hold any.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the bean from a Parcel. newArray only allocates an array of
     * the given size with null slots.
     */
    public static final Creator<SpuDetailBean> CREATOR = new Creator<SpuDetailBean>() {
        @Override
        public SpuDetailBean createFromParcel(Parcel in) {
            return new SpuDetailBean(in);
        }

        @Override
        public SpuDetailBean[] newArray(int size) {
            return new SpuDetailBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpuType() {
        return spuType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getPhoneGradeId() {
        return phoneGradeId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getRecommendIcon() {
        return recommendIcon;
    }

    public int getOpenGameChannel() {
        return openGameChannel;
    }

    public int getPrice() {
        return price;
    }

    public int getMarketPrice() {
        return marketPrice;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean.
     */
    public List<PropertiesBean> getProperties() {
        return properties;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public long getCurrentSystemId() {
        return currentSystemId;
    }

    public void setCurrentSystemId(long currentSystemId) {
        this.currentSystemId = currentSystemId;
    }

    public List<GameSupportBean> getHomeRecommendGames() {
        return homeRecommendGames;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * through this bean.
     */
    public void setHomeRecommendGames(List<GameSupportBean> homeRecommendGames) {
        this.homeRecommendGames = homeRecommendGames;
    }

    /**
     * A property of the SPU and its values (2 = system, 7 = game channel).
     */
    public static class PropertiesBean implements Parcelable {
        /**
         * Parcelled as an int, unlike the long valueId of its values. Swapping readInt and
         * readLong would shift every field after it.
         */
        private int propertyId;
        private String propertyName;
        /**
         * Product-level properties offer a list of values here, while the SKU-level PropertiesBean
         * holds a single valueId and valueName.
         */
        private List<PropertyValuesBean> propertyValues;

        public PropertiesBean() {
        }

        /**
         * Reads id, name, then the values list through PropertyValuesBean.CREATOR, mirroring
         * writeToParcel.
         */
        protected PropertiesBean(Parcel in) {
            propertyId = in.readInt();
            propertyName = in.readString();
            propertyValues = in.createTypedArrayList(PropertyValuesBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(propertyId);
            dest.writeString(propertyName);
            dest.writeTypedList(propertyValues);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PropertiesBean> CREATOR = new Creator<PropertiesBean>() {
            @Override
            public PropertiesBean createFromParcel(Parcel in) {
                return new PropertiesBean(in);
            }

            @Override
            public PropertiesBean[] newArray(int size) {
                return new PropertiesBean[size];
            }
        };

        public int getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public List<PropertyValuesBean> getPropertyValues() {
            return propertyValues;
        }

        /**
         * A property value.
         */
        public static class PropertyValuesBean implements Parcelable {
            private long valueId;
            private String valueName;

            public PropertyValuesBean() {
            }

            /**
             * A long then a String, matching writeLong and writeString in writeToParcel.
             */
            protected PropertyValuesBean(Parcel in) {
                valueId = in.readLong();
                valueName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(valueId);
                dest.writeString(valueName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PropertyValuesBean> CREATOR = new Creator<PropertyValuesBean>() {
                @Override
                public PropertyValuesBean createFromParcel(Parcel in) {
                    return new PropertyValuesBean(in);
                }

                @Override
                public PropertyValuesBean[] newArray(int size) {
                    return new PropertyValuesBean[size];
                }
            };

            public long getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    /**
     * A package (SKU). priceType 2 = tiered prices.
     */
    public static class SkusBean implements Parcelable {
        private long id;
        private int price;
        private int marketPrice;
        private String picUrl;
        private String priceDesc;
        private int priceType;
        private String activityType;
        private String badge;
        private String skuPromotionDesc;
        /**
         * Inside SkusBean the name PropertiesBean resolves to SkusBean.PropertiesBean, the member
         * class below, which shadows the outer SpuDetailBean.PropertiesBean. Each entry therefore
         * carries one value, not a values list.
         */
        private List<PropertiesBean> properties;
        private List<TieredPricesBean> tieredPrices;

        public SkusBean() {
        }

        /**
         * Same order as writeToParcel: id, the two prices, three strings, priceType, three more
         * strings, then properties and tieredPrices.
         */
        protected SkusBean(Parcel in) {
            id = in.readLong();
            price = in.readInt();
            marketPrice = in.readInt();
            picUrl = in.readString();
            priceDesc = in.readString();
            priceType = in.readInt();
            activityType = in.readString();
            badge = in.readString();
            skuPromotionDesc = in.readString();
            // PropertiesBean.CREATOR here is SkusBean.PropertiesBean's creator, which matches the
            // element type writeTypedList wrote. The outer class's creator would misread these
            // bytes.
            properties = in.createTypedArrayList(PropertiesBean.CREATOR);
            tieredPrices = in.createTypedArrayList(TieredPricesBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeInt(price);
            dest.writeInt(marketPrice);
            dest.writeString(picUrl);
            dest.writeString(priceDesc);
            dest.writeInt(priceType);
            dest.writeString(activityType);
            dest.writeString(badge);
            dest.writeString(skuPromotionDesc);
            dest.writeTypedList(properties);
            dest.writeTypedList(tieredPrices);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SkusBean> CREATOR = new Creator<SkusBean>() {
            @Override
            public SkusBean createFromParcel(Parcel in) {
                return new SkusBean(in);
            }

            @Override
            public SkusBean[] newArray(int size) {
                return new SkusBean[size];
            }
        };

        public long getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getMarketPrice() {
            return marketPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public int getPriceType() {
            return priceType;
        }

        public String getActivityType() {
            return activityType;
        }

        public String getBadge() {
            return badge;
        }

        public String getSkuPromotionDesc() {
            return skuPromotionDesc;
        }

        public List<PropertiesBean> getProperties() {
            return properties;
        }

        public List<TieredPricesBean> getTieredPrices() {
            return tieredPrices;
        }

        /**
         * A property of the SKU (2 = system).
         */
        public static class PropertiesBean implements Parcelable {
            private int propertyId;
            private String propertyName;
            private long valueId;
            private String valueName;

            public PropertiesBean() {
            }

            /**
             * Builds a SKU property directly, for example propertyId 2 with a chosen system's
             * valueId and valueName.
             */
            public PropertiesBean(int propertyId, String propertyName, long valueId, String valueName) {
                this.propertyId = propertyId;
                this.propertyName = propertyName;
                this.valueId = valueId;
                this.valueName = valueName;
            }

            /**
             * Reads int, String, long, String: the same order and widths as writeToParcel.
             */
            protected PropertiesBean(Parcel in) {
                propertyId = in.readInt();
                propertyName = in.readString();
                valueId = in.readLong();
                valueName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(propertyId);
                dest.writeString(propertyName);
                dest.writeLong(valueId);
                dest.writeString(valueName);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PropertiesBean> CREATOR = new Creator<PropertiesBean>() {
                @Override
                public PropertiesBean createFromParcel(Parcel in) {
                    return new PropertiesBean(in);
                }

                @Override
                public PropertiesBean[] newArray(int size) {
                    return new PropertiesBean[size];
                }
            };

            public int getPropertyId() {
                return propertyId;
            }

            public long getValueId() {
                return valueId;
            }

            public String getValueName() {
                return valueName;
            }
        }
    }

    /**
     * Price for a count from geCount (inclusive) to ltCount (exclusive).
     */
    public static class TieredPricesBean implements Parcelable {
        /**
         * A count c uses this tier when geCount <= c < ltCount. With tiers 1–5 and 5–10, count 4
         * lands in the first and count 5 in the second, because each upper bound is excluded.
         */
        private int geCount;
        private int ltCount;
        /**
         * Cents, like the product and SKU prices.
         */
        private int price;
        private int marketPrice;

        public TieredPricesBean() {
        }

        /**
         * Four ints in the order they were written: geCount, ltCount, price, marketPrice.
         */
        protected TieredPricesBean(Parcel in) {
            geCount = in.readInt();
            ltCount = in.readInt();
            price = in.readInt();
            marketPrice = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(geCount);
            dest.writeInt(ltCount);
            dest.writeInt(price);
            dest.writeInt(marketPrice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TieredPricesBean> CREATOR = new Creator<TieredPricesBean>() {
            @Override
            public TieredPricesBean createFromParcel(Parcel in) {
                return new TieredPricesBean(in);
            }

            @Override
            public TieredPricesBean[] newArray(int size) {
                return new TieredPricesBean[size];
            }
        };

        public int getGeCount() {
            return geCount;
        }

        public int getLtCount() {
            return ltCount;
        }

        public int getPrice() {
            return price;
        }

        public int getMarketPrice() {
            return marketPrice;
        }
    }
}
