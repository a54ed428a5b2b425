/*
 * Stand-in for the real backend server (which commands the users' cloud phones and is not
 * rebuilt): the shop. Packages on sale (SPUs with their SKUs, seed "shop.spus"), the games and
 * game channels of a package, the users' coupons, prices, orders and their payment.
 *
 * <p>Billing stays with the real payment services: no call here pays an order. An order is made
 * unpaid (status 0) and stays so whatever pay mode is asked for ("mock" included); only
 * {@link #markPaid(long)}, which tests call through {@link StandInState#markOrderPaid(long)},
 * marks it paid (status 30) and delivers it: a purchase adds the phones to the buyer's phones, a
 * renewal extends the phones' expiry, an upgrade moves the phones to the package's grade. Order
 * states: 0 unpaid, 30 done, 40 cancelled. A pay order reads 0 while unpaid, 10 once paid and 40
 * once its order is cancelled. Amounts are in cents.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class StandInShop {

    /** No package or SKU with this id is on sale. */
    static final int CODE_NO_SKU = 1008001000;
    /** No order of the user has this id. */
    static final int CODE_NO_ORDER = 1008002000;
    /** The order is not unpaid (paid, cancelled), so it cannot be paid or cancelled. */
    static final int CODE_ORDER_NOT_UNPAID = 1008002001;
    /** The coupon is not the user's, not usable or does not fit the order. */
    static final int CODE_COUPON_UNUSABLE = 1013005002;
    /** The pay mode is not offered. */
    static final int CODE_BAD_PAY_MODE = 1009002000;
    /** Only an order whose upgrade failed can be delivered again. */
    static final int CODE_NOT_REDELIVERABLE = 1008002002;
    /** An activation-code order asks for more codes than are left (BrariViaCodePresenter2). */
    static final int CODE_OUT_OF_STOCK = 1008006005;

    static final int STATUS_UNPAID = 0;
    static final int STATUS_DONE = 30;
    static final int STATUS_CANCELLED = 40;
    static final int STATUS_UPGRADE_FAILED = 70;

    private static final String[] PHONE_FIELDS = {"userPhoneId", "instanceNo", "phoneNo", "phoneName",
            "expireTime", "phoneGradeId", "groupId"};

    private final StandInState state;
    private final JsonArray spus;
    private final JsonArray gameChannels;
    private final JsonArray payModes;
    private final JsonArray coupons;
    private final JsonArray agentSpus;
    private final JsonObject rebate;
    private final List<JsonObject> orders = new ArrayList<>();
    private long nextOrderId = 1001;
    private long nextPayOrderId = 5001;

    StandInShop(StandInState state, JsonObject seed) {
        this.state = state;
        JsonObject shop = seed.has("shop") ? seed.getAsJsonObject("shop") : new JsonObject();
        spus = array(shop, "spus");
        gameChannels = array(shop, "gameChannels");
        payModes = array(shop, "payModes");
        coupons = array(shop, "coupons");
        agentSpus = array(shop, "agentSpus");
        rebate = shop.has("rebate") ? shop.getAsJsonObject("rebate") : new JsonObject();
        for (JsonElement element : coupons) {
            dated(element.getAsJsonObject());
        }
    }

    /** Turns the coupon's startInHours / endInHours (from now) into its validStartTime / validEndTime. */
    private static void dated(JsonObject coupon) {
        long now = System.currentTimeMillis();
        long startHours = coupon.has("startInHours") ? coupon.remove("startInHours").getAsLong() : -24;
        long endHours = coupon.has("endInHours") ? coupon.remove("endInHours").getAsLong() : 24 * 30;
        coupon.addProperty("validStartTime", String.valueOf(now + startHours * 3_600_000L));
        coupon.addProperty("validEndTime", String.valueOf(now + endHours * 3_600_000L));
    }

    /** Puts a new coupon made from this seed-shaped template (an activity's reward) in the user's bag. */
    void addCoupon(StandInState.Account account, JsonObject template) {
        synchronized (state) {
            JsonObject coupon = template.deepCopy();
            long id = 0;
            for (JsonElement element : coupons) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsLong());
            }
            coupon.addProperty("id", id + 1);
            coupon.addProperty("userNo", account.userNo);
            dated(coupon);
            coupons.add(coupon);
        }
    }

    private static JsonArray array(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    // ---- packages

    /**
     * GET /api/product/spu/list: the packages on sale. supportGameCustomized=false leaves out the
     * custom-game packages, supportGameChannel=false those sold per game channel.
     */
    JsonArray spuList(StandInState.Account account, Map<String, List<String>> query) {
        boolean customized = !"false".equals(first(query, "supportGameCustomized"));
        boolean channel = !"false".equals(first(query, "supportGameChannel"));
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonElement element : spus) {
                JsonObject spu = element.getAsJsonObject();
                if (!customized && "game_customized".equals(string(spu, "spuType"))) {
                    continue;
                }
                if (!channel && spu.has("openGameChannel") && spu.get("openGameChannel").getAsInt() == 1) {
                    continue;
                }
                list.add(forClient(spu));
            }
        }
        return list;
    }

    /** GET /api/product/spu/starter-package-list: none are on sale here. */
    JsonArray starterPackages(StandInState.Account account) {
        return new JsonArray();
    }

    /**
     * GET /api/product/spu/list-by-user-phone: the packages of the grade of one of the user's
     * phones, or for an upgrade (bizType 2) those of a higher grade.
     */
    JsonArray spuByUserPhone(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        long userPhoneId = longParam(query, "userPhoneId");
        boolean upgrade = intParam(query, "bizType", 0) == 2;
        JsonArray list = new JsonArray();
        synchronized (state) {
            JsonObject phone = phoneOf(account, userPhoneId);
            for (JsonElement element : spus) {
                JsonObject spu = element.getAsJsonObject();
                long grade = spu.get("phoneGradeId").getAsLong() - phone.get("phoneGradeId").getAsLong();
                if (upgrade ? grade > 0 : grade == 0) {
                    list.add(forClient(spu));
                }
            }
        }
        return list;
    }

    /**
     * POST /api/product/spu/list-by-upgrade {"spuId", "userPhoneIds"}: the packages the user's
     * phones of package spuId can be upgraded to (those of a higher grade).
     */
    JsonArray spuByUpgrade(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long spuId = longParam(body, "spuId");
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (long userPhoneId : longs(body.get("userPhoneIds"))) {
                phoneOf(account, userPhoneId);
            }
            long grade = spu(spuId).get("phoneGradeId").getAsLong();
            for (JsonElement element : spus) {
                if (element.getAsJsonObject().get("phoneGradeId").getAsLong() > grade) {
                    list.add(forClient(element.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    /** GET /api/product/spu/support-game-list: the games of a package. */
    JsonArray supportGames(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject spu = spu(longParam(query, "spuId"));
            return spu.has("games") ? spu.getAsJsonArray("games").deepCopy() : new JsonArray();
        }
    }

    /** GET /api/product/spu/home-recommend-game-list: the games of each package asked for. */
    JsonArray homeRecommendGames(StandInState.Account account, Map<String, List<String>> query) {
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (String value : all(query, "spuIds")) {
                for (JsonElement element : spus) {
                    JsonObject spu = element.getAsJsonObject();
                    if (value.equals(spu.get("id").getAsString())) {
                        JsonObject result = new JsonObject();
                        result.addProperty("spuId", spu.get("id").getAsLong());
                        result.add("games", spu.has("games") ? spu.getAsJsonArray("games").deepCopy() : new JsonArray());
                        list.add(result);
                    }
                }
            }
        }
        return list;
    }

    /** GET /api/product/game-channel/list: the game channels with these ids (property 7 values). */
    JsonArray gameChannels(StandInState.Account account, Map<String, List<String>> query) {
        List<String> ids = all(query, "ids");
        JsonArray list = new JsonArray();
        for (JsonElement element : gameChannels) {
            if (ids.contains(element.getAsJsonObject().get("id").getAsString())) {
                list.add(element.deepCopy());
            }
        }
        return list;
    }

    /**
     * GET /api/device/user/phone/list-by-grade: the user's phones of these grades, with the
     * package of their grade (productSpuId); a phone can be upgraded while a higher grade is on
     * sale.
     */
    JsonArray phonesByGrade(StandInState.Account account, Map<String, List<String>> query) {
        Set<String> grades = new HashSet<>(all(query, "phoneGradeIds"));
        JsonArray list = new JsonArray();
        synchronized (state) {
            long topGrade = 0;
            for (JsonElement element : spus) {
                topGrade = Math.max(topGrade, element.getAsJsonObject().get("phoneGradeId").getAsLong());
            }
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (!account.userNo.equals(string(phone, "userNo")) || !grades.contains(phone.get("phoneGradeId").getAsString())) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String field : PHONE_FIELDS) {
                    if (phone.has(field)) {
                        item.add(field, phone.get(field).deepCopy());
                    }
                }
                long grade = phone.get("phoneGradeId").getAsLong();
                // properties: the phone's system as its package's property 2 value ("Android " + os)
                JsonArray properties = new JsonArray();
                for (JsonElement spu : spus) {
                    if (spu.getAsJsonObject().get("phoneGradeId").getAsLong() == grade) {
                        item.addProperty("productSpuId", spu.getAsJsonObject().get("id").getAsLong());
                        String osName = StandInReplace.OS_TYPE + state.replace.osOf(phone);
                        for (JsonElement property : spu.getAsJsonObject().getAsJsonArray("properties")) {
                            if (property.getAsJsonObject().get("propertyId").getAsInt() != 2) {
                                continue;
                            }
                            for (JsonElement value : property.getAsJsonObject().getAsJsonArray("propertyValues")) {
                                if (osName.equals(string(value.getAsJsonObject(), "valueName"))) {
                                    JsonObject system = new JsonObject();
                                    system.addProperty("propertyId", 2);
                                    system.add("valueId", value.getAsJsonObject().get("valueId"));
                                    system.addProperty("valueName", osName);
                                    properties.add(system);
                                }
                            }
                        }
                        break;
                    }
                }
                item.addProperty("isUpgrade", grade < topGrade ? 1 : 0);
                item.add("properties", properties);
                list.add(item);
            }
        }
        return list;
    }

    /** A package as the app reads it (without the stand-in's own fields). */
    private static JsonObject forClient(JsonObject spu) {
        JsonObject copy = spu.deepCopy();
        copy.remove("games");
        return copy;
    }

    // ---- a sales agent's activation codes

    /**
     * GET /api/product/spu/agent-code-list: the products whose activation codes agents buy, each
     * SKU with a code's duration (s) and the codes left (remainingStock). Their orders are made
     * through settlement and createOrder like phone orders, with a "deliveryMode".
     */
    JsonArray agentSpuList(StandInState.Account account) {
        synchronized (state) {
            JsonArray list = agentSpus.deepCopy();
            for (JsonElement spu : list) {
                for (JsonElement sku : array(spu.getAsJsonObject(), "skus")) {
                    sku.getAsJsonObject().addProperty("remainingStock", remainingStock(sku.getAsJsonObject()));
                }
            }
            return list;
        }
    }

    /** The seeded stock of a code SKU less the codes of its orders that are not cancelled. */
    private int remainingStock(JsonObject sku) {
        int left = sku.get("remainingStock").getAsInt();
        for (JsonObject order : orders) {
            if (order.get("skuId").getAsLong() == sku.get("id").getAsLong()
                    && order.get("status").getAsInt() != STATUS_CANCELLED) {
                left -= order.get("count").getAsInt();
            }
        }
        return left;
    }

    /** What the agent spent this cycle (yuan): the seed's amount plus the agent's paid code orders. */
    private double spent(StandInState.Account account) {
        JsonObject seeded = rebate.has("consumedYuan") ? rebate.getAsJsonObject("consumedYuan") : new JsonObject();
        double spent = seeded.has(account.userNo) ? seeded.get(account.userNo).getAsDouble() : 0;
        for (JsonObject order : orders) {
            if (order.has("deliveryMode") && account.userNo.equals(string(order, "userNo"))
                    && order.get("status").getAsInt() == STATUS_DONE) {
                spent += order.get("payPrice").getAsInt() / 100.0;
            }
        }
        return spent;
    }

    /**
     * GET /api/trade/agent/rebate/list: the cycle, what the agent spent in it, the rebate of the
     * highest level reached and every level (yuan).
     */
    JsonObject allRebate(StandInState.Account account) {
        synchronized (state) {
            double spent = spent(account);
            double earned = 0;
            for (JsonElement level : array(rebate, "levels")) {
                if (spent >= level.getAsJsonObject().get("consumeAmount").getAsDouble()) {
                    earned = Math.max(earned, level.getAsJsonObject().get("rebateAmount").getAsDouble());
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("rebateCycle", string(rebate, "cycle"));
            result.addProperty("totalConsumptionAmount", spent);
            result.addProperty("totalRebateAmount", earned);
            result.add("levels", array(rebate, "levels").deepCopy());
            return result;
        }
    }

    /** GET /api/trade/agent/rebate/next: the first level not reached, and how much is still to spend. */
    JsonObject nextRebate(StandInState.Account account) {
        synchronized (state) {
            double spent = spent(account);
            JsonObject result = new JsonObject();
            result.addProperty("hasNextLevel", false);
            for (JsonElement element : array(rebate, "levels")) {
                JsonObject level = element.getAsJsonObject();
                if (spent < level.get("consumeAmount").getAsDouble()) {
                    result.addProperty("hasNextLevel", true);
                    result.addProperty("needConsumeAmount", level.get("consumeAmount").getAsDouble() - spent);
                    result.add("rebateAmount", level.get("rebateAmount"));
                    break;
                }
            }
            return result;
        }
    }

    // ---- coupons

    /**
     * GET /api/promotion/coupon/match: the user's usable coupons for this price of these packages
     * (price, spuIds, skuIds), the biggest saving first, each with its saving as couponPrice.
     */
    JsonArray couponMatch(StandInState.Account account, Map<String, List<String>> query) {
        int price = intParam(query, "price", 0);
        List<String> spuIds = all(query, "spuIds");
        List<String> skuIds = all(query, "skuIds");
        List<JsonObject> matched = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : coupons) {
                JsonObject coupon = element.getAsJsonObject();
                if (usable(account, coupon) && fits(coupon, price, spuIds, skuIds)) {
                    JsonObject copy = couponForClient(coupon);
                    copy.addProperty("couponPrice", saving(coupon, price));
                    matched.add(copy);
                }
            }
        }
        matched.sort((a, b) -> Integer.compare(b.get("couponPrice").getAsInt(), a.get("couponPrice").getAsInt()));
        JsonArray list = new JsonArray();
        matched.forEach(list::add);
        return list;
    }

    /** GET /api/promotion/coupon/my-list?status=: the user's coupons (1 usable, 2 used, 3 expired) as {"id", "data"}. */
    JsonArray myCoupons(StandInState.Account account, Map<String, List<String>> query) {
        int status = intParam(query, "status", 1);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        synchronized (state) {
            for (JsonElement element : coupons) {
                JsonObject coupon = element.getAsJsonObject();
                if (!account.userNo.equals(string(coupon, "userNo"))) {
                    continue;
                }
                int shown = coupon.get("status").getAsInt();
                if (shown == 1 && Long.parseLong(string(coupon, "validEndTime")) < now) {
                    shown = 3;
                }
                if (shown != status) {
                    continue;
                }
                JsonObject data = couponForClient(coupon);
                data.addProperty("status", shown);
                JsonObject row = new JsonObject();
                row.addProperty("id", coupon.get("id").getAsLong());
                row.add("data", data);
                list.add(row);
            }
        }
        return list;
    }

    private static JsonObject couponForClient(JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        copy.remove("userNo");
        copy.remove("minPrice");
        return copy;
    }

    private static boolean usable(StandInState.Account account, JsonObject coupon) {
        long now = System.currentTimeMillis();
        return account.userNo.equals(string(coupon, "userNo"))
                && coupon.get("status").getAsInt() == 1
                && Long.parseLong(string(coupon, "validStartTime")) <= now
                && now < Long.parseLong(string(coupon, "validEndTime"));
    }

    /** Scope 1 any package, 2 these SPUs, 3 these SKUs; the price must reach minPrice. */
    private static boolean fits(JsonObject coupon, int price, List<String> spuIds, List<String> skuIds) {
        if (coupon.has("minPrice") && price < coupon.get("minPrice").getAsInt()) {
            return false;
        }
        int scope = coupon.has("productScope") ? coupon.get("productScope").getAsInt() : 1;
        if (scope == 1) {
            return true;
        }
        List<String> ids = scope == 2 ? spuIds : skuIds;
        for (JsonElement value : array(coupon, "productScopeValues")) {
            if (ids.contains(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** What the coupon takes off this price: a fixed amount (type 1) or a percentage (type 2). */
    private static int saving(JsonObject coupon, int price) {
        int type = coupon.get("discountType").getAsInt();
        if (type == 2) {
            return price * (100 - coupon.get("discountPercent").getAsInt()) / 100;
        }
        return Math.min(price, coupon.has("discountPrice") ? coupon.get("discountPrice").getAsInt() : 0);
    }

    // ---- prices and orders

    /** One priced order line, before or after the order is made. */
    private final class Quote {
        int bizType;
        JsonObject spu;
        JsonObject sku;
        int count;
        List<JsonObject> phones = new ArrayList<>();
        int unitPrice;
        int unitMarketPrice;
        int totalPrice;
        int couponPrice;
        JsonObject coupon;
        /** An upgrade's: those its order item names (the system chosen). */
        JsonArray upgradeProperties = new JsonArray();

        int payPrice() {
            return Math.max(0, totalPrice - couponPrice);
        }

        /** Phones bought (purchase) or phones the order is for (renewal, upgrade). */
        int phoneCount() {
            return bizType == 0 ? count : phones.size();
        }

        JsonArray properties() {
            return (sku != null ? array(sku, "properties") : upgradeProperties).deepCopy();
        }
    }

    /**
     * Prices {"bizType", "items": [{"skuId", "count", "userPhoneIds"}], "couponId"} (purchase 0,
     * renewal 1) or {"bizType": 2, "items": [{"spuId", "count", "userPhoneIds"}]} (upgrade, at
     * the package's lowest price per phone).
     */
    private Quote quote(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        Quote quote = new Quote();
        quote.bizType = body.has("bizType") ? body.get("bizType").getAsInt() : 0;
        JsonArray items = array(body, "items");
        if (items.size() != 1) {
            throw new StandInServer.ApiError(400, "items 只能有一项");
        }
        JsonObject item = items.get(0).getAsJsonObject();
        quote.count = item.has("count") ? item.get("count").getAsInt() : 1;
        if (quote.count < 1 || quote.count > 100) {
            throw new StandInServer.ApiError(400, "数量不正确");
        }
        for (long userPhoneId : longs(item.get("userPhoneIds"))) {
            quote.phones.add(phoneOf(account, userPhoneId));
        }
        if (quote.bizType == 2) {
            quote.spu = spu(longParam(item, "spuId"));
            if (quote.phones.isEmpty()) {
                throw new StandInServer.ApiError(400, "请选择要升级的云手机");
            }
            int lowest = Integer.MAX_VALUE;
            for (JsonElement sku : array(quote.spu, "skus")) {
                lowest = Math.min(lowest, sku.getAsJsonObject().get("price").getAsInt());
            }
            quote.upgradeProperties = array(item, "properties");
            quote.unitPrice = lowest == Integer.MAX_VALUE ? 0 : lowest;
            quote.unitMarketPrice = quote.unitPrice;
            quote.totalPrice = quote.unitPrice * quote.phones.size();
            return quote;
        }
        long skuId = longParam(item, "skuId");
        findSku(quote, skuId);
        if (quote.bizType == 1 && quote.phones.isEmpty()) {
            throw new StandInServer.ApiError(400, "请选择要续费的云手机");
        }
        JsonObject tier = tier(quote.sku, quote.count);
        quote.unitPrice = (tier != null ? tier : quote.sku).get("price").getAsInt();
        quote.unitMarketPrice = (tier != null ? tier : quote.sku).get("marketPrice").getAsInt();
        quote.totalPrice = quote.unitPrice * quote.count * (quote.bizType == 1 ? quote.phones.size() : 1);
        if (body.has("couponId") && !body.get("couponId").isJsonNull()) {
            long couponId = body.get("couponId").getAsLong();
            for (JsonElement element : coupons) {
                JsonObject coupon = element.getAsJsonObject();
                if (coupon.get("id").getAsLong() == couponId) {
                    quote.coupon = coupon;
                }
            }
            List<String> spuIds = new ArrayList<>();
            spuIds.add(quote.spu.get("id").getAsString());
            List<String> skuIds = new ArrayList<>();
            skuIds.add(String.valueOf(skuId));
            if (quote.coupon == null || !usable(account, quote.coupon)
                    || !fits(quote.coupon, quote.totalPrice, spuIds, skuIds)) {
                throw new StandInServer.ApiError(CODE_COUPON_UNUSABLE, "优惠券不可用，请重新选择");
            }
            quote.couponPrice = saving(quote.coupon, quote.totalPrice);
        }
        return quote;
    }

    private void findSku(Quote quote, long skuId) throws StandInServer.ApiError {
        List<JsonElement> all = new ArrayList<>();
        spus.forEach(all::add);
        agentSpus.forEach(all::add);
        for (JsonElement spu : all) {
            for (JsonElement sku : array(spu.getAsJsonObject(), "skus")) {
                if (sku.getAsJsonObject().get("id").getAsLong() == skuId) {
                    quote.spu = spu.getAsJsonObject();
                    quote.sku = sku.getAsJsonObject();
                    return;
                }
            }
        }
        throw new StandInServer.ApiError(CODE_NO_SKU, "商品不存在或已下架");
    }

    /** The tier (priceType 2) whose range holds count: geCount inclusive, ltCount exclusive, 0 open. */
    private static JsonObject tier(JsonObject sku, int count) {
        if (!sku.has("priceType") || sku.get("priceType").getAsInt() != 2) {
            return null;
        }
        for (JsonElement element : array(sku, "tieredPrices")) {
            JsonObject tier = element.getAsJsonObject();
            int ge = tier.get("geCount").getAsInt();
            int lt = tier.get("ltCount").getAsInt();
            if ((ge == 0 || ge <= count) && (lt == 0 || count < lt)) {
                return tier;
            }
        }
        return null;
    }

    /** POST /api/trade/order/settlement: the price of an order (PriceResBean). */
    JsonObject settlement(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            Quote quote = quote(account, body);
            JsonObject result = new JsonObject();
            JsonObject price = new JsonObject();
            price.addProperty("payPrice", quote.payPrice());
            price.addProperty("couponPrice", quote.couponPrice);
            result.add("price", price);
            JsonObject item = new JsonObject();
            item.addProperty("skuName", string(quote.spu, "name"));
            item.addProperty("skuDesc", durationName(quote));
            item.addProperty("count", quote.count);
            item.addProperty("payPrice", quote.payPrice());
            item.add("properties", quote.properties());
            JsonArray phones = new JsonArray();
            for (JsonObject phone : quote.phones) {
                JsonObject entry = new JsonObject();
                entry.addProperty("id", phone.get("userPhoneId").getAsLong());
                entry.addProperty("phoneName", string(phone, "phoneName"));
                entry.addProperty("expireTime", phone.has("expireTime") ? phone.get("expireTime").getAsLong() : 0);
                entry.addProperty("payPrice", quote.unitPrice * quote.count);
                entry.addProperty("isUpgrade", 1);
                entry.add("marks", new JsonArray());
                phones.add(entry);
            }
            item.add("userPhoneList", phones);
            JsonArray items = new JsonArray();
            items.add(item);
            result.add("items", items);
            result.add("promotions", promotions(quote.couponPrice));
            return result;
        }
    }

    private static JsonArray promotions(int couponPrice) {
        JsonArray promotions = new JsonArray();
        if (couponPrice > 0) {
            JsonObject promotion = new JsonObject();
            promotion.addProperty("type", 7);
            promotion.addProperty("name", "优惠券");
            promotion.addProperty("discountCount", 0);
            promotion.addProperty("discountPrice", couponPrice);
            promotions.add(promotion);
        }
        return promotions;
    }

    private static String durationName(Quote quote) {
        for (JsonElement element : quote.properties()) {
            JsonObject property = element.getAsJsonObject();
            if (property.get("propertyId").getAsInt() == 1) {
                return string(property, "valueName");
            }
        }
        return "";
    }

    /**
     * POST /api/trade/order/create: makes an unpaid order of the settlement body; data its trade
     * order id and pay order id. Only activation codes have a stock, which an order must not pass.
     */
    JsonObject createOrder(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            Quote quote = quote(account, body);
            if (quote.sku != null && quote.sku.has("remainingStock") && quote.count > remainingStock(quote.sku)) {
                throw new StandInServer.ApiError(CODE_OUT_OF_STOCK,
                        "库存不足，仅剩 " + remainingStock(quote.sku) + " 个");
            }
            JsonObject order = new JsonObject();
            long id = nextOrderId++;
            order.addProperty("id", id);
            order.addProperty("no", String.format(Locale.ROOT, "T%012d", id));
            order.addProperty("payOrderId", nextPayOrderId++);
            order.addProperty("userNo", account.userNo);
            order.addProperty("type", 0);
            order.addProperty("bizType", quote.bizType);
            order.addProperty("status", STATUS_UNPAID);
            order.addProperty("createTime", System.currentTimeMillis());
            order.addProperty("spuId", quote.spu.get("id").getAsLong());
            order.addProperty("spuName", string(quote.spu, "name"));
            order.addProperty("phoneGradeId", quote.spu.get("phoneGradeId").getAsLong());
            order.addProperty("skuId", quote.sku == null ? 0 : quote.sku.get("id").getAsLong());
            order.addProperty("durationDays", quote.sku != null && quote.sku.has("durationDays")
                    ? quote.sku.get("durationDays").getAsInt() : 0);
            order.addProperty("count", quote.count);
            order.addProperty("phoneCount", quote.phoneCount());
            order.addProperty("price", quote.unitPrice);
            order.addProperty("marketPrice", quote.unitMarketPrice);
            order.addProperty("totalPrice", quote.totalPrice);
            order.addProperty("couponPrice", quote.couponPrice);
            order.addProperty("payPrice", quote.payPrice());
            if (quote.coupon != null) {
                order.addProperty("couponId", quote.coupon.get("id").getAsLong());
            }
            if (body.has("resourcePageId")) {
                order.add("resourcePageId", body.get("resourcePageId"));
            }
            if (body.has("upgradeType")) {
                order.add("upgradeType", body.get("upgradeType"));
            }
            if (body.has("deliveryMode")) {
                order.add("deliveryMode", body.get("deliveryMode"));
            }
            order.add("properties", quote.properties());
            JsonArray phoneIds = new JsonArray();
            for (JsonObject phone : quote.phones) {
                phoneIds.add(phone.get("userPhoneId").getAsLong());
            }
            order.add("userPhoneIds", phoneIds);
            orders.add(order);
            JsonObject result = new JsonObject();
            result.addProperty("tradeOrderId", id);
            result.addProperty("payOrderId", order.get("payOrderId").getAsLong());
            return result;
        }
    }

    /** GET /api/trade/order/get-detail?id=: one of the user's orders (OrderDetailBean). */
    JsonObject orderDetail(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject order = order(account, longParam(query, "id"));
            JsonObject detail = new JsonObject();
            detail.addProperty("payOrderId", order.get("payOrderId").getAsLong());
            detail.addProperty("bizType", order.get("bizType").getAsInt());
            detail.addProperty("payPrice", order.get("payPrice").getAsInt());
            detail.addProperty("totalPrice", order.get("totalPrice").getAsInt());
            JsonObject item = new JsonObject();
            item.addProperty("spuName", string(order, "spuName"));
            item.addProperty("price", order.get("price").getAsInt());
            item.addProperty("marketPrice", order.get("marketPrice").getAsInt());
            item.addProperty("payPrice", order.get("payPrice").getAsInt());
            item.addProperty("count", order.get("count").getAsInt());
            item.addProperty("phoneCount", order.get("phoneCount").getAsInt());
            item.add("properties", order.getAsJsonArray("properties").deepCopy());
            JsonArray items = new JsonArray();
            items.add(item);
            detail.add("items", items);
            detail.add("promotions", promotions(order.get("couponPrice").getAsInt()));
            return detail;
        }
    }

    /** GET /api/trade/order/page: the user's orders, newest first ({"total", "pageNo", "list"}). */
    JsonObject orderPage(StandInState.Account account, Map<String, List<String>> query) {
        return page(account, query, false);
    }

    /**
     * GET /api/trade/order/refundable-page: the user's done orders made within createTime (two
     * local times "yyyy-MM-dd HH:mm:ss"), newest first.
     */
    JsonObject refundablePage(StandInState.Account account, Map<String, List<String>> query) {
        return page(account, query, true);
    }

    /** A local time "yyyy-MM-dd HH:mm:ss" in epoch ms, or fallback when it is not one. */
    private static long parseTime(String text, long fallback) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return fallback;
        }
    }

    private JsonObject page(StandInState.Account account, Map<String, List<String>> query, boolean refundable) {
        int pageNo = Math.max(1, intParam(query, "pageNo", 1));
        int pageSize = Math.max(1, intParam(query, "pageSize", 10));
        List<String> range = all(query, "createTime");
        long from = range.size() == 2 ? parseTime(range.get(0), Long.MIN_VALUE) : Long.MIN_VALUE;
        long to = range.size() == 2 ? parseTime(range.get(1), Long.MAX_VALUE) : Long.MAX_VALUE;
        List<JsonObject> mine = new ArrayList<>();
        synchronized (state) {
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i);
                if (!account.userNo.equals(string(order, "userNo"))) {
                    continue;
                }
                long created = order.get("createTime").getAsLong();
                if (refundable && (order.get("status").getAsInt() != STATUS_DONE || created < from || created > to)) {
                    continue;
                }
                mine.add(order);
            }
            JsonArray list = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < mine.size() && i < pageNo * pageSize; i++) {
                list.add(listItem(mine.get(i)));
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", mine.size());
            result.addProperty("pageNo", pageNo);
            result.add("list", list);
            return result;
        }
    }

    /** An order as a row of the order history (OrderRecordRes.ListBean). */
    private static JsonObject listItem(JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "no", "type", "bizType", "status", "createTime", "payOrderId"}) {
            row.add(field, order.get(field).deepCopy());
        }
        row.addProperty("statusName", "");
        JsonObject item = new JsonObject();
        item.addProperty("id", order.get("id").getAsLong());
        for (String field : new String[]{"skuId", "spuId", "spuName", "count", "phoneCount", "payPrice"}) {
            item.add(field, order.get(field).deepCopy());
        }
        // the whole order's market price (the record shows it beside the pay price), as the
        // payment screen counts it from the unit's: count x (a purchase 1, else phoneCount)
        item.addProperty("marketPrice", order.get("marketPrice").getAsInt() * order.get("count").getAsInt()
                * (order.get("bizType").getAsInt() == 0 ? 1 : order.get("phoneCount").getAsInt()));
        JsonArray properties = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("properties")) {
            JsonObject property = new JsonObject();
            property.add("propertyId", element.getAsJsonObject().get("propertyId"));
            property.add("valueName", element.getAsJsonObject().get("valueName"));
            properties.add(property);
        }
        item.add("properties", properties);
        JsonArray items = new JsonArray();
        items.add(item);
        row.add("items", items);
        return row;
    }

    /** POST /api/trade/order/cancel {"id"}: cancels one of the user's unpaid orders. */
    boolean cancelOrder(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject order = order(account, longParam(body, "id"));
            if (order.get("status").getAsInt() != STATUS_UNPAID) {
                throw new StandInServer.ApiError(CODE_ORDER_NOT_UNPAID, "订单不是待支付状态");
            }
            order.addProperty("status", STATUS_CANCELLED);
            return true;
        }
    }

    /** POST /api/trade/order/delivery {"id", "deliveryType"}: only an order whose upgrade failed. */
    boolean delivery(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject order = order(account, longParam(body, "id"));
            if (order.get("status").getAsInt() != STATUS_UPGRADE_FAILED) {
                throw new StandInServer.ApiError(CODE_NOT_REDELIVERABLE, "订单无需重新交付");
            }
            order.addProperty("status", STATUS_DONE);
            deliver(order);
            return true;
        }
    }

    // ---- payment

    /** GET /api/pay/channel/list: the pay modes offered. */
    JsonArray payModes(StandInState.Account account) {
        return payModes.deepCopy();
    }

    /**
     * POST /api/pay/order/submit {"id" (pay order), "channelCode"}: what the pay SDK of the mode
     * needs ({"channelCode", "displayContent"}). Nothing is paid: the stand-in's content is not a
     * real payment and the order stays unpaid.
     */
    JsonObject submitPayment(StandInState.Account account, JsonObject body) throws StandInServer.ApiError {
        long payOrderId = longParam(body, "id");
        String channel = string(body, "channelCode");
        boolean offered = false;
        for (JsonElement mode : payModes) {
            offered |= mode.getAsString().equals(channel);
        }
        if (!offered) {
            throw new StandInServer.ApiError(CODE_BAD_PAY_MODE, "不支持的支付方式");
        }
        synchronized (state) {
            JsonObject order = orderByPayOrder(account, payOrderId);
            if (order.get("status").getAsInt() != STATUS_UNPAID) {
                throw new StandInServer.ApiError(CODE_ORDER_NOT_UNPAID, "订单不是待支付状态");
            }
            String content = "";
            if ("alipay_app".equals(channel)) {
                content = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + payOrderId
                        + "&total_amount=" + order.get("payPrice").getAsInt() / 100.0 + "&sign=standin";
            } else if ("wx_app".equals(channel)) {
                JsonObject req = new JsonObject();
                req.addProperty("appid", "wxstandin");
                req.addProperty("partnerId", "standin");
                req.addProperty("prepayId", "standin" + payOrderId);
                req.addProperty("packageValue", "Sign=WXPay");
                req.addProperty("noncestr", "standin");
                req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                req.addProperty("sign", "standin");
                content = req.toString();
            }
            JsonObject result = new JsonObject();
            result.addProperty("channelCode", channel);
            result.addProperty("displayContent", content);
            return result;
        }
    }

    /** GET /api/pay/order/get?id=: the state of one of the user's pay orders (0 unpaid, 10 paid, 40 closed). */
    JsonObject payStatus(StandInState.Account account, Map<String, List<String>> query) throws StandInServer.ApiError {
        synchronized (state) {
            JsonObject order = orderByPayOrder(account, longParam(query, "id"));
            int status = order.get("status").getAsInt();
            JsonObject result = new JsonObject();
            result.addProperty("status", status == STATUS_UNPAID ? 0 : status == STATUS_CANCELLED ? 40 : 10);
            return result;
        }
    }

    /**
     * Marks an unpaid order paid and delivers it (see the class comment). Only tests call this
     * (through StandInState.markOrderPaid); no app call reaches it.
     */
    void markPaid(long tradeOrderId) {
        synchronized (state) {
            JsonObject order = null;
            for (JsonObject each : orders) {
                if (each.get("id").getAsLong() == tradeOrderId) {
                    order = each;
                }
            }
            if (order == null || order.get("status").getAsInt() != STATUS_UNPAID) {
                throw new IllegalStateException("no unpaid order " + tradeOrderId);
            }
            order.addProperty("status", STATUS_DONE);
            if (order.has("couponId")) {
                for (JsonElement coupon : coupons) {
                    if (coupon.getAsJsonObject().get("id").getAsLong() == order.get("couponId").getAsLong()) {
                        coupon.getAsJsonObject().addProperty("status", 2);
                    }
                }
            }
            deliver(order);
        }
    }

    private void deliver(JsonObject order) {
        if (order.has("deliveryMode")) {
            // activation codes, not phones: the codes themselves are not made here
            return;
        }
        int bizType = order.get("bizType").getAsInt();
        long days = order.get("durationDays").getAsLong();
        long now = System.currentTimeMillis();
        if (bizType == 0) {
            String userNo = string(order, "userNo");
            long id = 100;
            for (JsonElement element : state.phones) {
                id = Math.max(id, element.getAsJsonObject().get("userPhoneId").getAsLong());
            }
            int groupId = 0;
            for (JsonElement element : state.groups) {
                JsonObject group = element.getAsJsonObject();
                if (userNo.equals(string(group, "userNo"))) {
                    groupId = group.get("id").getAsInt();
                    break;
                }
            }
            for (int i = 0; i < order.get("count").getAsInt(); i++) {
                id++;
                JsonObject phone = new JsonObject();
                phone.addProperty("userPhoneId", id);
                phone.addProperty("userNo", userNo);
                phone.addProperty("groupId", groupId);
                phone.addProperty("phoneName", "Phone " + id);
                phone.addProperty("phoneNo", String.format(Locale.ROOT, "8%08d", id));
                phone.addProperty("instanceNo", String.format(Locale.ROOT, "INS%07d", id));
                phone.addProperty("phoneGradeId", order.get("phoneGradeId").getAsLong());
                phone.addProperty("onlineStatus", 0);
                phone.addProperty("expireTime", now + days * 24 * 3_600_000L);
                phone.addProperty("orderId", order.get("id").getAsLong());
                state.phones.add(phone);
            }
            return;
        }
        for (JsonElement value : order.getAsJsonArray("userPhoneIds")) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.get("userPhoneId").getAsLong() != value.getAsLong()) {
                    continue;
                }
                if (bizType == 1) {
                    long expire = Math.max(now, phone.has("expireTime") ? phone.get("expireTime").getAsLong() : now);
                    phone.addProperty("expireTime", expire + days * order.get("count").getAsInt() * 24 * 3_600_000L);
                } else {
                    phone.addProperty("phoneGradeId", order.get("phoneGradeId").getAsLong());
                }
            }
        }
    }

    /** The phones a paid purchase added (their "orderId"); for tests. */
    List<JsonObject> phonesOfOrder(long tradeOrderId) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonElement element : state.phones) {
                JsonObject phone = element.getAsJsonObject();
                if (phone.has("orderId") && phone.get("orderId").getAsLong() == tradeOrderId) {
                    list.add(phone.deepCopy());
                }
            }
        }
        return list;
    }

    /** The orders of a user as the stand-in keeps them (copies); for tests. */
    List<JsonObject> ordersOf(String userNo) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (JsonObject order : orders) {
                if (userNo.equals(string(order, "userNo"))) {
                    list.add(order.deepCopy());
                }
            }
        }
        return list;
    }

    // ---- lookups (callers hold the state's lock)

    private JsonObject spu(long spuId) throws StandInServer.ApiError {
        for (JsonElement element : spus) {
            if (element.getAsJsonObject().get("id").getAsLong() == spuId) {
                return element.getAsJsonObject();
            }
        }
        throw new StandInServer.ApiError(CODE_NO_SKU, "商品不存在或已下架");
    }

    private JsonObject phoneOf(StandInState.Account account, long userPhoneId) throws StandInServer.ApiError {
        for (JsonElement element : state.phones) {
            JsonObject phone = element.getAsJsonObject();
            if (phone.get("userPhoneId").getAsLong() == userPhoneId && account.userNo.equals(string(phone, "userNo"))) {
                return phone;
            }
        }
        throw new StandInServer.ApiError(StandInHome.CODE_NO_PHONE, "云手机不存在");
    }

    private JsonObject order(StandInState.Account account, long id) throws StandInServer.ApiError {
        for (JsonObject order : orders) {
            if (order.get("id").getAsLong() == id && account.userNo.equals(string(order, "userNo"))) {
                return order;
            }
        }
        throw new StandInServer.ApiError(CODE_NO_ORDER, "订单不存在");
    }

    private JsonObject orderByPayOrder(StandInState.Account account, long payOrderId) throws StandInServer.ApiError {
        for (JsonObject order : orders) {
            if (order.get("payOrderId").getAsLong() == payOrderId && account.userNo.equals(string(order, "userNo"))) {
                return order;
            }
        }
        throw new StandInServer.ApiError(CODE_NO_ORDER, "订单不存在");
    }

    // ---- parameters

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? "" : values.get(0).trim();
    }

    /** Every value of a repeated parameter; a single value may also be comma-separated. */
    private static List<String> all(Map<String, List<String>> query, String name) {
        List<String> result = new ArrayList<>();
        List<String> values = query.get(name);
        if (values != null) {
            for (String value : values) {
                for (String part : value.split(",")) {
                    if (!part.trim().isEmpty()) {
                        result.add(part.trim());
                    }
                }
            }
        }
        return result;
    }

    private static int intParam(Map<String, List<String>> query, String name, int absent) {
        try {
            return Integer.parseInt(first(query, name));
        } catch (NumberFormatException e) {
            return absent;
        }
    }


    private static long longParam(Map<String, List<String>> query, String name) throws StandInServer.ApiError {
        String value = first(query, name);
        if (value.isEmpty()) {
            throw new StandInServer.ApiError(400, name + " 不能为空");
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static long longParam(JsonObject body, String name) throws StandInServer.ApiError {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            throw new StandInServer.ApiError(400, name + " 不能为空");
        }
        try {
            return value.getAsLong();
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, name + " 不正确");
        }
    }

    private static List<Long> longs(JsonElement values) throws StandInServer.ApiError {
        List<Long> result = new ArrayList<>();
        if (values == null || values.isJsonNull()) {
            return result;
        }
        try {
            for (JsonElement value : values.getAsJsonArray()) {
                result.add(value.getAsLong());
            }
        } catch (RuntimeException e) {
            throw new StandInServer.ApiError(400, "userPhoneIds 不正确");
        }
        return result;
    }
}
