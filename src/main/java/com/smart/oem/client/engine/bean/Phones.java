/*
 * Wraps a list of PhoneNoBean entries. The constructor and setter store the given list as is, and
 * the getter returns that same list.
 */
package com.smart.oem.client.engine.bean;

import java.util.ArrayList;

public class Phones {
    private ArrayList<PhoneNoBean> phones;

    public Phones(ArrayList<PhoneNoBean> phones) {
        this.phones = phones;
    }

    public ArrayList<PhoneNoBean> getPhones() {
        return phones;
    }

    public void setPhones(ArrayList<PhoneNoBean> phones) {
        this.phones = phones;
    }
}
