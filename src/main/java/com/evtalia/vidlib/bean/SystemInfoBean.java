/*
 * An answer nesting data, then system, then the pressBrush string; each level is null when the
 * backend leaves it out of the JSON.
 */
package com.evtalia.vidlib.bean;

public class SystemInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SystemBean system;

        public SystemBean getSystem() {
            return system;
        }
    }

    public static class SystemBean {
        private String pressBrush;

        public String getPressBrush() {
            return pressBrush;
        }
    }
}
