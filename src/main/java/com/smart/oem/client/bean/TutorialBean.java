package com.smart.oem.client.bean;

/**
 * A tutorial of the learning centre (passed on whole to the course list).
 */
public class TutorialBean {
}
