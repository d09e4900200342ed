package com.ixtevex.android.tv.lvdou.bean;

/** The admin server's configuration. */
public class Adm {
    public static class DataBean {
        /** A home tile: its title, cover and what it opens (see HomeFragment.openHomeConfig). */
        public static class HomeConfigBean {
            public String title;
            public String parameter;
            public String coverimage;

            public String getTitle() {
                return title;
            }

            public String getParameter() {
                return parameter;
            }

            public String getCoverimage() {
                return coverimage;
            }
        }

        /** A notice: a link (text before any "|") or text. */
        public static class NoticeListBean {
            public int id;
            public String content;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
