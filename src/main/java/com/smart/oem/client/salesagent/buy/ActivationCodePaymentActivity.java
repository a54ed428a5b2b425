package com.smart.oem.client.salesagent.buy;

import com.smart.oem.client.order.PaymentActivity;

/**
 * Pays an order of activation codes. It is the order payment screen: the extras it reads
 * (tradeOrderId, payOrderId, totalCount, goodsCount, systemName, ...) are those
 * BuyActivationCodeActivity passes, and the product and package names come from the order's detail.
 * Whether the order is paid is the server's answer alone.
 */
public class ActivationCodePaymentActivity extends PaymentActivity {
}
