package com.smart.oem.client.mine;

/**
 * A phone number as the account screens show it: the first 3 and last 4 digits, the rest starred
 * ("13812345678" -> "138****5678"). Numbers of 7 digits or fewer are shown as they are.
 */
public final class PhoneMask {

    private PhoneMask() {
    }

    public static String mask(String phone) {
        if (phone == null || phone.length() <= 7) {
            return phone == null ? "" : phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }
}
