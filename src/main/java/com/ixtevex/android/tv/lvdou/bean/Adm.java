package com.ixtevex.android.tv.lvdou.bean;

/** The admin server's configuration. */
public class Adm {
    public static class DataBean {
        /** A notice: its id and content (a text, or a link before any "|"). */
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
    }
}
