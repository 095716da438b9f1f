/*
 * Carries a city's organizations, each Orgn holding its organization Server. Both nested types
 * implement Serializable, and the outer type inherits Serializable from BaseModule.
 */
package com.prirenia.basictools.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 城市下的机构列表返回
 */
public class AgencyModuel extends BaseModule {

    /**
     * Nothing in this type sets the list, so it may be null.
     */
    private List<Orgn> list;

    public List<Orgn> getList() {
        return list;
    }

    /**
     * 机构，选中后通过 Intent 回传，所以可序列化
     */
    public static class Orgn implements Serializable {
        private int id;
        private String orgName;
        private String orgAddress;
        private String orgHeadPic;
        //机构服务器地址
        private Server server;

        public int getId() {
            return id;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getOrgAddress() {
            return orgAddress;
        }

        public String getOrgHeadPic() {
            return orgHeadPic;
        }

        public Server getServer() {
            return server;
        }
    }

    /**
     * 机构服务器：拼成 domain:port/context
     */
    public static class Server implements Serializable {
        /**
         * Server must stay Serializable because Orgn holds it; otherwise writing an Orgn into an
         * Intent fails with NotSerializableException.
         */
        private String domain;
        private int port;
        private String context;

        public String getDomain() {
            return domain;
        }

        public int getPort() {
            return port;
        }

        public String getContext() {
            return context;
        }
    }
}
