package com.smart.oem.client.bean;

import java.util.List;

/**
 * Goods of a general activation code: the remaining count and the systems it may open.
 */
public class ActivationCodeBugBean {
    private int cnt;
    private List<OsInfoListDTO> osInfoList;

    public int getCnt() {
        return cnt;
    }

    public List<OsInfoListDTO> getOsInfoList() {
        return osInfoList;
    }

    public static class OsInfoListDTO {
        private int os;
        private String osName;

        public int getOs() {
            return os;
        }

        public String getOsName() {
            return osName;
        }
    }
}
