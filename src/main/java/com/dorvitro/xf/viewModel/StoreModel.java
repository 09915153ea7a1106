/*
 * Holds a nested tree of plain values whose fields are named for an item, its ratings, its seller,
 * its page resources and its SKU options, rooted at StoreModel with a DataBean beneath it. No
 * method computes, validates or converts anything: each getter hands back the stored reference and
 * each setter overwrites it, so data goes in only through setters and comes out only through
 * getters. Every object field starts null and every boolean starts false, so a chain such as
 * getData().getItem().getTitle() needs a null check at each level. Nothing is synchronized, so
 * sharing one instance across threads needs outside coordination.
 */
package com.dorvitro.xf.viewModel;

import java.util.List;

/**
 * Root of the tree; it declares no constructor, so the implicit no-argument one leaves all four
 * fields null, and none of them depends on another being set.
 */
public class StoreModel {

    /**
     * Stored exactly as passed to setApi; nothing in this model reads or checks its format.
     */
    private String api;
    private String v;
    private DataBean data;
    /**
     * A list of raw strings whose entries no code here inspects, so any check on them is left to
     * callers.
     */
    private List<String> ret;

    public String getApi() {
        return api;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns the same List object that was given to setRet, not a copy, so a change made through
     * either reference shows through the other; null until setRet is called.
     */
    public List<String> getRet() {
        return ret;
    }

    public String getV() {
        return v;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stores the reference without copying or null-checking it, so passing null resets the field
     * to its initial state.
     */
    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public void setV(String v) {
        this.v = v;
    }

    /**
     * Static nested, so it can be built without a StoreModel instance; it groups thirteen fields,
     * each reached only through its own getter and setter, and none of its sub-objects refers back
     * to StoreModel or to a sibling.
     */
    public static class DataBean {

        private ItemBean item;
        /**
         * mockData and propsCut are DataBean's only plain String fields; both are kept as raw text
         * and never parsed here.
         */
        private String mockData;
        private FeatureBean feature;
        private RateBean rate;
        private ResourceBean resource;
        private ParamsBean params;
        /**
         * Ordered list of name/value pairs kept in whatever order the setter's list has; duplicate
         * names are not prevented, so a lookup by name must decide which match wins.
         */
        private List<ApiStackBean> apiStack;
        private SellerBean seller;
        /**
         * PropsBean declares no fields of its own, so this field can only tell callers whether an
         * object was set (non-null) or not.
         */
        private PropsBean props;
        /**
         * Props2Bean declares no members at all, so like props this field carries presence or
         * absence and nothing else.
         */
        private Props2Bean props2;
        private VerticalBean vertical;
        private String propsCut;
        /**
         * Entry point to the option lists and SKU list below; null until setSkuBase is called, so
         * code reading options must check it first.
         */
        private SkuBaseBean skuBase;

        public ItemBean getItem() {
            return item;
        }

        public String getMockData() {
            return mockData;
        }

        public FeatureBean getFeature() {
            return feature;
        }

        public RateBean getRate() {
            return rate;
        }

        public ResourceBean getResource() {
            return resource;
        }

        public ParamsBean getParams() {
            return params;
        }

        public List<ApiStackBean> getApiStack() {
            return apiStack;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public PropsBean getProps() {
            return props;
        }

        public Props2Bean getProps2() {
            return props2;
        }

        public VerticalBean getVertical() {
            return vertical;
        }

        public String getPropsCut() {
            return propsCut;
        }

        public SkuBaseBean getSkuBase() {
            return skuBase;
        }

        /**
         * Replaces the whole item sub-object; there is no per-field merge, so setting a fresh
         * ItemBean drops every value the old one held.
         */
        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setMockData(String mockData) {
            this.mockData = mockData;
        }

        public void setFeature(FeatureBean feature) {
            this.feature = feature;
        }

        public void setRate(RateBean rate) {
            this.rate = rate;
        }

        public void setResource(ResourceBean resource) {
            this.resource = resource;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Keeps the caller's list itself, so later adds or removals on that list change what
         * getApiStack returns.
         */
        public void setApiStack(List<ApiStackBean> apiStack) {
            this.apiStack = apiStack;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        public void setProps(PropsBean props) {
            this.props = props;
        }

        public void setProps2(Props2Bean props2) {
            this.props2 = props2;
        }

        public void setVertical(VerticalBean vertical) {
            this.vertical = vertical;
        }

        public void setPropsCut(String propsCut) {
            this.propsCut = propsCut;
        }

        public void setSkuBase(SkuBaseBean skuBase) {
            this.skuBase = skuBase;
        }

        /**
         * Nineteen fields, all Strings except one boolean, two sub-objects and two lists.
         * Identifiers such as itemId and categoryId are Strings, so they must be compared with
         * equals rather than ==, and leading zeros survive unchanged.
         */
        public static class ItemBean {

            /**
             * Primitive boolean, so an item whose value was never set reads as false and cannot be
             * told apart from an explicit false.
             */
            private boolean openDecoration;
            private String skuText;
            private String rootCategoryId;
            private String itemId;
            private String categoryId;
            private String brandValueId;
            private String title;
            private String tmallDescUrl;
            /**
             * Counts such as favcount and commentCount are text, so arithmetic needs the caller to
             * parse them: Integer.parseInt("12") yields 12, while null makes it throw
             * NumberFormatException and non-digit text such as "1.2k" also throws.
             */
            private String favcount;
            private String subtitle;
            private String commentCount;
            private ExParamsBean exParams;
            private String taobaoDescUrl;
            private String moduleDescUrl;
            private String h5moduleDescUrl;
            private ModuleDescParamsBean moduleDescParams;
            /**
             * Image entries are kept in list order; nothing removes duplicates or empty strings,
             * so a caller showing a gallery sees exactly what was set.
             */
            private List<String> images;
            /**
             * Wildcard element type: entries read back as Object and need a cast, and through this
             * reference only null can be added, so the list must be filled before it is handed to
             * the setter.
             */
            private List<?> countMultiple;
            private String taobaoPcDescUrl;

            public boolean isOpenDecoration() {
                return openDecoration;
            }

            public String getSkuText() {
                return skuText;
            }

            public String getRootCategoryId() {
                return rootCategoryId;
            }

            public String getItemId() {
                return itemId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getBrandValueId() {
                return brandValueId;
            }

            public String getTitle() {
                return title;
            }

            public String getTmallDescUrl() {
                return tmallDescUrl;
            }

            public String getFavcount() {
                return favcount;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getCommentCount() {
                return commentCount;
            }

            public ExParamsBean getExParams() {
                return exParams;
            }

            public String getTaobaoDescUrl() {
                return taobaoDescUrl;
            }

            public String getModuleDescUrl() {
                return moduleDescUrl;
            }

            public String getH5moduleDescUrl() {
                return h5moduleDescUrl;
            }

            public ModuleDescParamsBean getModuleDescParams() {
                return moduleDescParams;
            }

            public List<String> getImages() {
                return images;
            }

            public List<?> getCountMultiple() {
                return countMultiple;
            }

            public String getTaobaoPcDescUrl() {
                return taobaoPcDescUrl;
            }

            public void setOpenDecoration(boolean openDecoration) {
                this.openDecoration = openDecoration;
            }

            public void setSkuText(String skuText) {
                this.skuText = skuText;
            }

            public void setRootCategoryId(String rootCategoryId) {
                this.rootCategoryId = rootCategoryId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setBrandValueId(String brandValueId) {
                this.brandValueId = brandValueId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTmallDescUrl(String tmallDescUrl) {
                this.tmallDescUrl = tmallDescUrl;
            }

            public void setFavcount(String favcount) {
                this.favcount = favcount;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setCommentCount(String commentCount) {
                this.commentCount = commentCount;
            }

            public void setExParams(ExParamsBean exParams) {
                this.exParams = exParams;
            }

            public void setTaobaoDescUrl(String taobaoDescUrl) {
                this.taobaoDescUrl = taobaoDescUrl;
            }

            public void setModuleDescUrl(String moduleDescUrl) {
                this.moduleDescUrl = moduleDescUrl;
            }

            public void setH5moduleDescUrl(String h5moduleDescUrl) {
                this.h5moduleDescUrl = h5moduleDescUrl;
            }

            public void setModuleDescParams(ModuleDescParamsBean moduleDescParams) {
                this.moduleDescParams = moduleDescParams;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setCountMultiple(List<?> countMultiple) {
                this.countMultiple = countMultiple;
            }

            public void setTaobaoPcDescUrl(String taobaoPcDescUrl) {
                this.taobaoPcDescUrl = taobaoPcDescUrl;
            }

            /**
             * Declares no fields or methods, so an instance holds no data; exParams being non-null
             * is the only information it can carry.
             */
            public static class ExParamsBean {
            }

            /**
             * Two opaque Strings returned as stored; nothing here combines them with moduleDescUrl
             * or the other description URLs, so any link between them is worked out by callers.
             */
            public static class ModuleDescParamsBean {

                private String f;
                private String id;

                public String getF() {
                    return f;
                }

                public String getId() {
                    return id;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

        }

        /**
         * Holds a single primitive flag; an unset FeatureBean reads false, and a null feature on
         * DataBean must be checked before isShowSkuProRate is called.
         */
        public static class FeatureBean {

            private boolean showSkuProRate;

            public boolean isShowSkuProRate() {
                return showSkuProRate;
            }

            public void setShowSkuProRate(boolean showSkuProRate) {
                this.showSkuProRate = showSkuProRate;
            }
        }

        /**
         * Groups a total with two independent lists; neither list is required, and either may be
         * null while the other is set.
         */
        public static class RateBean {

            /**
             * Not tied to rateList.size(): the two are set separately, so a total of "120" next to
             * a list of 3 entries is allowed, and code that shows a count should read this value
             * rather than count the list.
             */
            private String totalCount;
            private List<RateListBean> rateList;
            private List<PropRateBean> propRate;

            public String getTotalCount() {
                return totalCount;
            }

            public List<RateListBean> getRateList() {
                return rateList;
            }

            public List<PropRateBean> getPropRate() {
                return propRate;
            }

            public void setTotalCount(String totalCount) {
                this.totalCount = totalCount;
            }

            public void setRateList(List<RateListBean> rateList) {
                this.rateList = rateList;
            }

            public void setPropRate(List<PropRateBean> propRate) {
                this.propRate = propRate;
            }

            /**
             * One review entry with ten String fields; dateTime is text, so sorting entries by it
             * compares characters rather than times unless the caller parses it first.
             */
            public static class RateListBean {

                private String content;
                private String dateTime;
                private String headPic;
                private String headExtraPic;
                private String userName;
                /**
                 * A String rather than a boolean, so a check must compare text; for example
                 * "true".equals(getIsVip()) returns false on null instead of throwing.
                 */
                private String isVip;
                private String skuInfo;
                /**
                 * memberLevel and tmallMemberLevel are two separate String fields; no code keeps
                 * them consistent or prefers one over the other.
                 */
                private String memberLevel;
                private String memberIcon;
                private String tmallMemberLevel;

                public String getContent() {
                    return content;
                }

                public String getDateTime() {
                    return dateTime;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public String getHeadExtraPic() {
                    return headExtraPic;
                }

                public String getUserName() {
                    return userName;
                }

                public String getIsVip() {
                    return isVip;
                }

                public String getSkuInfo() {
                    return skuInfo;
                }

                public String getMemberLevel() {
                    return memberLevel;
                }

                public String getMemberIcon() {
                    return memberIcon;
                }

                public String getTmallMemberLevel() {
                    return tmallMemberLevel;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setDateTime(String dateTime) {
                    this.dateTime = dateTime;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public void setHeadExtraPic(String headExtraPic) {
                    this.headExtraPic = headExtraPic;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public void setIsVip(String isVip) {
                    this.isVip = isVip;
                }

                public void setSkuInfo(String skuInfo) {
                    this.skuInfo = skuInfo;
                }

                public void setMemberLevel(String memberLevel) {
                    this.memberLevel = memberLevel;
                }

                public void setMemberIcon(String memberIcon) {
                    this.memberIcon = memberIcon;
                }

                public void setTmallMemberLevel(String tmallMemberLevel) {
                    this.tmallMemberLevel = tmallMemberLevel;
                }
            }

            /**
             * Seven String fields describing one property-level rating entry; none is required and
             * none is parsed here.
             */
            public static class PropRateBean {

                private String avatar;
                private String feedId;
                private String image;
                private String propName;
                /**
                 * A separate field from ItemBean.commentCount; no code keeps the two in step or
                 * sums one into the other.
                 */
                private String commentCount;
                private String comment;
                /**
                 * Held as one String; no code here splits it or matches it against ValuesBean.vid
                 * in skuBase, so any such link is built by callers.
                 */
                private String skuVids;

                public String getAvatar() {
                    return avatar;
                }

                public String getFeedId() {
                    return feedId;
                }

                public String getImage() {
                    return image;
                }

                public String getPropName() {
                    return propName;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public String getComment() {
                    return comment;
                }

                public String getSkuVids() {
                    return skuVids;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setFeedId(String feedId) {
                    this.feedId = feedId;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setPropName(String propName) {
                    this.propName = propName;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public void setSkuVids(String skuVids) {
                    this.skuVids = skuVids;
                }
            }
        }

        /**
         * Reaching the leaf text takes getResource().getEntrances().getAskAll(), three levels that
         * may each be null.
         */
        public static class ResourceBean {

            private EntrancesBean entrances;

            public EntrancesBean getEntrances() {
                return entrances;
            }

            public void setEntrances(EntrancesBean entrances) {
                this.entrances = entrances;
            }

            /**
             * Wraps exactly one optional AskAllBean; no other entries are modelled.
             */
            public static class EntrancesBean {

                private AskAllBean askAll;

                public AskAllBean getAskAll() {
                    return askAll;
                }

                public void setAskAll(AskAllBean askAll) {
                    this.askAll = askAll;
                }

                /**
                 * Text, icon and link are kept as given; nothing checks that link is a well-formed
                 * address or that icon is non-empty.
                 */
                public static class AskAllBean {

                    private String text;
                    private String icon;
                    private String link;

                    public String getText() {
                        return text;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public String getLink() {
                        return link;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setLink(String link) {
                        this.link = link;
                    }
                }
            }
        }

        /**
         * Wraps one TrackParamsBean and nothing else, so params non-null with null trackParams is
         * a possible state.
         */
        public static class ParamsBean {

            private TrackParamsBean trackParams;

            public TrackParamsBean getTrackParams() {
                return trackParams;
            }

            public void setTrackParams(TrackParamsBean trackParams) {
                this.trackParams = trackParams;
            }

            /**
             * Its categoryId and brandId are stored apart from ItemBean's categoryId and
             * brandValueId; no code checks that they match.
             */
            public static class TrackParamsBean {

                private String BC_type;
                private String categoryId;
                private String brandId;

                public String getBC_type() {
                    return BC_type;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public String getBrandId() {
                    return brandId;
                }

                public void setBC_type(String BC_type) {
                    this.BC_type = BC_type;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public void setBrandId(String brandId) {
                    this.brandId = brandId;
                }
            }
        }

        /**
         * A plain name/value pair; both parts are opaque Strings and value is never decoded here.
         */
        public static class ApiStackBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Twenty-three fields: only showShopLinkIcon is primitive and only evaluates is a
         * collection, while the other twenty-one are Strings, including ids, counts and URLs.
         */
        public static class SellerBean {

            private String simpleShopDOStatus;
            private String shopUrl;
            private String sellerNick;
            private String shopIcon;
            /**
             * Primitive boolean, so false is the value both when nothing was set and when it was
             * set false.
             */
            private boolean showShopLinkIcon;
            private String sellerType;
            private String shopId;
            private String starts;
            private String fbt2User;
            /**
             * fans, allItemCount and newItemCount are kept as text; turning them into numbers is
             * left to callers and throws on null or non-numeric text.
             */
            private String fans;
            private String allItemCount;
            /**
             * A ratio kept as text; Float.parseFloat("1.5") gives 1.5, while null or text with
             * units makes the parse throw, so layout code must guard it.
             */
            private String brandIconRatio;
            private String taoShopUrl;
            private String shopCard;
            private String userId;
            private String brandIcon;
            /**
             * Stored as text, so any percent sign or decimal point stays in the string;
             * Double.parseDouble("99.5") gives 99.5, but "99.5%" would throw.
             */
            private String goodRatePercentage;
            private String newItemCount;
            private String creditLevel;
            private String shopType;
            private String shopName;
            private String creditLevelIcon;
            /**
             * Order follows the list passed to setEvaluates; nothing deduplicates entries by type
             * or title.
             */
            private List<EvaluatesBean> evaluates;

            public String getSimpleShopDOStatus() {
                return simpleShopDOStatus;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public String getSellerNick() {
                return sellerNick;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public boolean isShowShopLinkIcon() {
                return showShopLinkIcon;
            }

            public String getSellerType() {
                return sellerType;
            }

            public String getShopId() {
                return shopId;
            }

            public String getStarts() {
                return starts;
            }

            public String getFbt2User() {
                return fbt2User;
            }

            public String getFans() {
                return fans;
            }

            public String getAllItemCount() {
                return allItemCount;
            }

            public String getBrandIconRatio() {
                return brandIconRatio;
            }

            public String getTaoShopUrl() {
                return taoShopUrl;
            }

            public String getShopCard() {
                return shopCard;
            }

            public String getUserId() {
                return userId;
            }

            public String getBrandIcon() {
                return brandIcon;
            }

            public String getGoodRatePercentage() {
                return goodRatePercentage;
            }

            public String getNewItemCount() {
                return newItemCount;
            }

            public String getCreditLevel() {
                return creditLevel;
            }

            public String getShopType() {
                return shopType;
            }

            public String getShopName() {
                return shopName;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public void setSimpleShopDOStatus(String simpleShopDOStatus) {
                this.simpleShopDOStatus = simpleShopDOStatus;
            }

            public void setShopUrl(String shopUrl) {
                this.shopUrl = shopUrl;
            }

            public void setSellerNick(String sellerNick) {
                this.sellerNick = sellerNick;
            }

            public void setShopIcon(String shopIcon) {
                this.shopIcon = shopIcon;
            }

            public void setShowShopLinkIcon(boolean showShopLinkIcon) {
                this.showShopLinkIcon = showShopLinkIcon;
            }

            public void setSellerType(String sellerType) {
                this.sellerType = sellerType;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public void setStarts(String starts) {
                this.starts = starts;
            }

            public void setFbt2User(String fbt2User) {
                this.fbt2User = fbt2User;
            }

            public void setFans(String fans) {
                this.fans = fans;
            }

            public void setAllItemCount(String allItemCount) {
                this.allItemCount = allItemCount;
            }

            public void setBrandIconRatio(String brandIconRatio) {
                this.brandIconRatio = brandIconRatio;
            }

            public void setTaoShopUrl(String taoShopUrl) {
                this.taoShopUrl = taoShopUrl;
            }

            public void setShopCard(String shopCard) {
                this.shopCard = shopCard;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setBrandIcon(String brandIcon) {
                this.brandIcon = brandIcon;
            }

            public void setGoodRatePercentage(String goodRatePercentage) {
                this.goodRatePercentage = goodRatePercentage;
            }

            public void setNewItemCount(String newItemCount) {
                this.newItemCount = newItemCount;
            }

            public void setCreditLevel(String creditLevel) {
                this.creditLevel = creditLevel;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public void setCreditLevelIcon(String creditLevelIcon) {
                this.creditLevelIcon = creditLevelIcon;
            }

            public void setEvaluates(List<EvaluatesBean> evaluates) {
                this.evaluates = evaluates;
            }

            /**
             * Nine String fields; colors, levels and score are all text, with no check here that a
             * color string is in any particular format.
             */
            public static class EvaluatesBean {

                /**
                 * Kept as text, so comparing two scores with compareTo orders them by characters:
                 * "10" sorts before "9" unless both are parsed first.
                 */
                private String score;
                private String tmallLevelTextColor;
                private String levelText;
                private String title;
                private String levelBackgroundColor;
                private String tmallLevelBackgroundColor;
                private String type;
                private String levelTextColor;
                private String level;

                public String getScore() {
                    return score;
                }

                public String getTmallLevelTextColor() {
                    return tmallLevelTextColor;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getTitle() {
                    return title;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }

                public String getTmallLevelBackgroundColor() {
                    return tmallLevelBackgroundColor;
                }

                public String getType() {
                    return type;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getLevel() {
                    return level;
                }

                public void setScore(String score) {
                    this.score = score;
                }

                public void setTmallLevelTextColor(String tmallLevelTextColor) {
                    this.tmallLevelTextColor = tmallLevelTextColor;
                }

                public void setLevelText(String levelText) {
                    this.levelText = levelText;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setLevelBackgroundColor(String levelBackgroundColor) {
                    this.levelBackgroundColor = levelBackgroundColor;
                }

                public void setTmallLevelBackgroundColor(String tmallLevelBackgroundColor) {
                    this.tmallLevelBackgroundColor = tmallLevelBackgroundColor;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setLevelTextColor(String levelTextColor) {
                    this.levelTextColor = levelTextColor;
                }

                public void setLevel(String level) {
                    this.level = level;
                }
            }
        }

        /**
         * Has no fields or accessors of its own; GroupPropsBean and its inner class are nested
         * type names only, so a PropsBean instance stores nothing.
         */
        public static class PropsBean {

            public static class GroupPropsBean {

                /**
                 * Empty, with no members; no field in this model has this type.
                 */
                public static class u57fau672cu4fe1u606fBean {
                }
            }
        }

        /**
         * No fields, methods or nested types, so an instance of it never holds data.
         */
        public static class Props2Bean {
        }

        /**
         * Holds one question block typed as AskAllBeanX, a different class from ResourceBean's
         * AskAllBean.
         */
        public static class VerticalBean {

            /**
             * The two askAll fields share a name but not their members, so code moving between
             * getResource() and getVertical() must map text, icon and link to askText, askIcon and
             * linkUrl by hand.
             */
            private AskAllBeanX askAll;

            public AskAllBeanX getAskAll() {
                return askAll;
            }

            public void setAskAll(AskAllBeanX askAll) {
                this.askAll = askAll;
            }

            public static class AskAllBeanX {

                private String askText;
                private String title;
                private String linkUrl;
                /**
                 * A count kept as a String, so Integer.parseInt("7") gives 7, while null or
                 * non-digit text throws.
                 */
                private String questNum;
                private String askIcon;

                public String getAskText() {
                    return askText;
                }

                public String getTitle() {
                    return title;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }

                public String getQuestNum() {
                    return questNum;
                }

                public String getAskIcon() {
                    return askIcon;
                }

                public void setAskText(String askText) {
                    this.askText = askText;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setLinkUrl(String linkUrl) {
                    this.linkUrl = linkUrl;
                }

                public void setQuestNum(String questNum) {
                    this.questNum = questNum;
                }

                public void setAskIcon(String askIcon) {
                    this.askIcon = askIcon;
                }
            }
        }

        /**
         * Pairs an option list, in which each entry carries its values, with a flat list of SKUs;
         * the two are set separately and no method checks that a SkusBean's propPath names pids or
         * vids that appear in props.
         */
        public static class SkuBaseBean {

            /**
             * The X suffix keeps this type's simple name apart from DataBean.PropsBean; renamed to
             * PropsBean, the name used inside SkuBaseBean would mean this type instead of
             * DataBean's.
             */
            private List<PropsBeanX> props;
            private List<SkusBean> skus;

            public List<PropsBeanX> getProps() {
                return props;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public void setProps(List<PropsBeanX> props) {
                this.props = props;
            }

            public void setSkus(List<SkusBean> skus) {
                this.skus = skus;
            }

            /**
             * One option with its id in pid and an ordered values list; duplicate values or an
             * empty list are not rejected.
             */
            public static class PropsBeanX {

                private String name;
                private String pid;
                private List<ValuesBean> values;

                public String getName() {
                    return name;
                }

                public String getPid() {
                    return pid;
                }

                public List<ValuesBean> getValues() {
                    return values;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public void setValues(List<ValuesBean> values) {
                    this.values = values;
                }

                /**
                 * A single choice within an option; vid is text and is compared with equals, never
                 * converted.
                 */
                public static class ValuesBean {

                    private String name;
                    private String vid;

                    public String getName() {
                        return name;
                    }

                    public String getVid() {
                        return vid;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setVid(String vid) {
                        this.vid = vid;
                    }
                }
            }

            /**
             * One SKU identified by skuId, with its option combination held in propPath.
             */
            public static class SkusBean {

                private String skuId;
                /**
                 * Kept as one unparsed String; splitting it and matching the parts with
                 * PropsBeanX.pid or ValuesBean.vid is left to callers, and nothing here rejects an
                 * empty or malformed path.
                 */
                private String propPath;

                public String getSkuId() {
                    return skuId;
                }

                public String getPropPath() {
                    return propPath;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public void setPropPath(String propPath) {
                    this.propPath = propPath;
                }
            }
        }
    }
}
