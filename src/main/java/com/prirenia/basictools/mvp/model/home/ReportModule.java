package com.prirenia.basictools.mvp.model.home;

import com.prirenia.basictools.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * Report list of the user's organisation. The whole module is passed to the report screen as the
 * "object" extra, so it and its entries are Serializable.
 */
public class ReportModule extends BaseModule {
    /**
     * Named entity though it holds a list of entries.
     */
    private List<ReportData> entity;

    public List<ReportData> getEntity() {
        return entity;
    }

    /**
     * One report entry: picture, name and sub name; also the id and url of its report page (ReportMenu).
     */
    public static class ReportData extends ReportMenu {
        private String pic;
        private String subName;

        public String getPic() {
            return pic;
        }

        public String getSubName() {
            return subName;
        }
    }

    /**
     * One report menu page: id, url and name used to request its data.
     */
    public static class ReportMenu implements Serializable {
        private String id;
        private String url;
        private String name;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
