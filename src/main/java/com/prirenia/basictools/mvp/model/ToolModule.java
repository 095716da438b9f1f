/*
 * Holds a list of groups, each holding its own list of ToolData, so reaching a tool takes two
 * steps: getList, then getTools on a group.
 */
package com.prirenia.basictools.mvp.model;

import java.util.List;

public class ToolModule extends BaseModule {

    private List<ListData> list;

    public class ListData  {

        private List<ToolData> tools;

        public void setTools(List<ToolData> tools) {
            this.tools = tools;
        }

        public List<ToolData> getTools() {
            return tools;
        }
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public List<ListData> getList() {
        return list;
    }


}
