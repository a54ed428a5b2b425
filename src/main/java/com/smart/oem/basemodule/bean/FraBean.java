/*
 * Mutable holder for one outgoing chat-robot post, filled from the outside in through setters
 * alone. The field names, underscores included, match the JSON keys in the class comment, so
 * renaming a field changes the message sent.
 */
package com.smart.oem.basemodule.bean;

import java.util.List;

/**
 * A rich-text ("post") message to the team's chat robot, as CrashReporter builds it:
 * {"msg_type", "content": {"post": {"zh_cn": {"title", "content": [[{"tag", "text"}]]}}}}.
 */
public class FraBean {
    private String msg_type;
    private ContentBean content;

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private PostBean post;

        public void setPost(PostBean post) {
            this.post = post;
        }

        public static class PostBean {
            /**
             * Named to match the post body's locale key; this is the only locale the post holds.
             */
            private ZhCnBean zh_cn;

            public void setZh_cn(ZhCnBean zh_cn) {
                this.zh_cn = zh_cn;
            }

            public static class ZhCnBean {
                private String title;
                /** Rows of items. */
                private List<List<ContentItem>> content;

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * The outer list holds the lines of the post and each inner list the items on one
                 * line, so a line of plain text is a one-item inner list.
                 */
                public void setContent(List<List<ContentItem>> content) {
                    this.content = content;
                }

                /**
                 * One item on a line: tag gives its kind and text its words.
                 */
                public static class ContentItem {
                    private String tag;
                    private String text;

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }
        }
    }
}
