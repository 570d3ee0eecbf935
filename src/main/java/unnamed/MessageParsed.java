package unnamed;

import java.util.List;

/**
 * A system message as TagParser reads it: the text with its tags replaced by their shown text,
 * the tags found (list) and the image urls found (url).
 */
public final class MessageParsed {
    private String text;
    private final List<SystemMsgOther> list;
    private final List<String> url;

    public MessageParsed(String text, List<SystemMsgOther> list, List<String> url) {
        this.text = text;
        this.list = list;
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<SystemMsgOther> getList() {
        return list;
    }

    public List<String> getUrl() {
        return url;
    }
}
