/*
 * Parses inline message markup into display text and tag records. parse looks at the letter after
 * the first '<', strips that tag and keeps the part of its body before the first '#' as visible
 * text, recording a SystemMsgOther with the span's offsets, data, TagType and title; a T tag is
 * instead removed with its body, and its '#'-separated parts go to the url list. The rewritten
 * text and both lists travel through the recursion in one MessageParsed, and any exception turns
 * into a fresh MessageParsed holding text1 and empty lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Holds no state; everything parse builds travels in the MessageParsed it passes to itself.
 */
public final class TagParser {
    // Replaces the first tag such as <S>shown text#data</S> with its shown text, records it and recurses until no tag is left
    public static MessageParsed parse(String text1, MessageParsed messageParsed) {
        try {
            MessageParsed tm;
            if (messageParsed == null) {
                // A top-level call with null starts from text1 and empty lists; passing an
                // existing MessageParsed instead parses its current text and appends to its lists,
                // using text1 only for the failure result.
                tm = new MessageParsed(text1, new ArrayList<SystemMsgOther>(), new ArrayList<String>());
            } else {
                tm = messageParsed;
            }
            String text = tm.getText();
            // The second test keeps the one-character substring below in range: for "abc<" the
            // trailing '<' is not a tag, so control falls to the final return with the text
            // unchanged.
            if (StringsKt.contains(text, "<", false) && StringsKt.indexOf(text, "<", 0, false) < text.length() - 1) {
                // Only the character after the first '<' picks the case, so a stray '<' or a
                // closing tag met first, as in "2 < 3 <S>x</S>", lands in default and leaves later
                // tags unparsed.
                String mark = text.substring(StringsKt.indexOf(text, "<", 0, false) + 1, StringsKt.indexOf(text, "<", 0, false) + 2);
                Timber.Forest.getClass();
                switch (mark) {
                    case "S": {
                        int s1 = StringsKt.indexOf(text, "<S>", 0, false);
                        // A missing close tag gives -1 here and the substring below throws, as
                        // does a close tag placed before the open tag, so the catch takes over.
                        int s2 = StringsKt.indexOf(text, "</S>", 0, false);
                        String sid = text.substring(s1 + 3, s2);
                        // Kotlin split with limit 0 keeps every part, empty ones included: "x#"
                        // gives ["x", ""], so the recorded data is empty.
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, s1);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(s2 + 4, text.length());
                        // Worked example: "Hi <S>cats#42</S>!" has s1 = 3 and s2 = 13, giving "Hi
                        // cats!" and a tag from 3 to 7 with data "42" and title "cats".
                        String textl = head + shown + sta;
                        // Start and end are offsets into the rewritten text, where the shown text
                        // now begins at s1. S, V and M take the data from the last part, D, W, X
                        // and I from the second (a url may hold '#'), so a body with one part uses
                        // it as both title and data.
                        SystemMsgOther tag = new SystemMsgOther(s1, s1 + ((String) parts.get(0)).length(), (String) parts.get(parts.size() - 1), TagType.SEARCH, (String) parts.get(0));
                        // Earlier tags keep valid offsets because each pass changes the text only
                        // from its own tag onward, which holds as long as no shown text contains
                        // '<'.
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        // A MessageParsed passed in with a null list still has its text rewritten,
                        // but the tag is dropped.
                        if (tags != null) {
                            tags.add(tag);
                        }
                        // Recurses once per tag; the nested call reads its text from tm, so textl
                        // matters there only if that call fails.
                        return parse(textl, tm);
                    }
                    case "T": {
                        int tstart = StringsKt.indexOf(text, "<T>", 0, false);
                        int tend = StringsKt.indexOf(text, "</T>", 0, false);
                        String sid = text.substring(tstart + 3, tend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, tstart);
                        String sta = text.substring(tend + 4, text.length());
                        // T drops the tag and its whole body from the visible text:
                        // "see<T>a#b</T>!" becomes "see!" and adds no SystemMsgOther.
                        String textl = head.concat(sta);
                        tm.setText(textl);
                        List<String> url = tm.getUrl();
                        if (url != null) {
                            // Every part goes to the url list, the first included, so the example
                            // above appends "a" and "b".
                            url.addAll((Collection) parts);
                        }
                        return parse(textl, tm);
                    }
                    case "D": {
                        int dstart = StringsKt.indexOf(text, "<D>", 0, false);
                        int dend = StringsKt.indexOf(text, "</D>", 0, false);
                        String sid = text.substring(dstart + 3, dend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, dstart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(dend + 4, text.length());
                        String textl = head + shown + sta;
                        // For the body "a#b#c" this takes "b" as data, where the S case would take
                        // "c"; the title is "a" in both.
                        SystemMsgOther tag = new SystemMsgOther(dstart, dstart + ((String) parts.get(0)).length(), (String) parts.get(Math.min(1, parts.size() - 1)), TagType.DOWN_LOAD_APK, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    case "V": {
                        int vstart = StringsKt.indexOf(text, "<V>", 0, false);
                        int vend = StringsKt.indexOf(text, "</V>", 0, false);
                        String sid = text.substring(vstart + 3, vend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, vstart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(vend + 4, text.length());
                        String textl = head + shown + sta;
                        // Same rewrite and offsets as the S case, data from the last part, tagged
                        // VOTE.
                        SystemMsgOther tag = new SystemMsgOther(vstart, vstart + ((String) parts.get(0)).length(), (String) parts.get(parts.size() - 1), TagType.VOTE, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    case "W": {
                        int wstart = StringsKt.indexOf(text, "<W>", 0, false);
                        int wend = StringsKt.indexOf(text, "</W>", 0, false);
                        String sid = text.substring(wstart + 3, wend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, wstart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(wend + 4, text.length());
                        String textl = head + shown + sta;
                        // Same rewrite as the D case, data from the second part, tagged OUT_WEB.
                        SystemMsgOther tag = new SystemMsgOther(wstart, wstart + ((String) parts.get(0)).length(), (String) parts.get(Math.min(1, parts.size() - 1)), TagType.OUT_WEB, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    case "X": {
                        int xstart = StringsKt.indexOf(text, "<X>", 0, false);
                        int xend = StringsKt.indexOf(text, "</X>", 0, false);
                        String sid = text.substring(xstart + 3, xend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, xstart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(xend + 4, text.length());
                        String textl = head + shown + sta;
                        // Same as the W case but tagged MEDIA_WEB.
                        SystemMsgOther tag = new SystemMsgOther(xstart, xstart + ((String) parts.get(0)).length(), (String) parts.get(Math.min(1, parts.size() - 1)), TagType.MEDIA_WEB, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    case "M": {
                        int mstart = StringsKt.indexOf(text, "<M>", 0, false);
                        int mend = StringsKt.indexOf(text, "</M>", 0, false);
                        String sid = text.substring(mstart + 3, mend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, mstart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(mend + 4, text.length());
                        String textl = head + shown + sta;
                        // Same as the S case, last part as data, tagged DOUBAN_MOVIE.
                        SystemMsgOther tag = new SystemMsgOther(mstart, mstart + ((String) parts.get(0)).length(), (String) parts.get(parts.size() - 1), TagType.DOUBAN_MOVIE, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    case "I": {
                        int istart = StringsKt.indexOf(text, "<I>", 0, false);
                        int iend = StringsKt.indexOf(text, "</I>", 0, false);
                        String sid = text.substring(istart + 3, iend);
                        List parts = StringsKt.split(sid, new String[]{"#"}, false, 0);
                        String head = text.substring(0, istart);
                        String shown = (String) parts.get(0);
                        String sta = text.substring(iend + 4, text.length());
                        String textl = head + shown + sta;
                        // Same as the D case, second part as data, tagged IN_WEB.
                        SystemMsgOther tag = new SystemMsgOther(istart, istart + ((String) parts.get(0)).length(), (String) parts.get(Math.min(1, parts.size() - 1)), TagType.IN_WEB, (String) parts.get(0));
                        tm.setText(textl);
                        List<SystemMsgOther> tags = tm.getList();
                        if (tags != null) {
                            tags.add(tag);
                        }
                        return parse(textl, tm);
                    }
                    default:
                        break;
                }

                // An unknown letter after the first '<' ends parsing: the text is kept as is, so
                // any tags after it stay in the returned text unrecorded.
                tm.setText(text);
                return tm;
            }

            // Reached when no '<' remains or the first '<' is the last character; setText stores
            // the same text back.
            tm.setText(text);
            // Only the evaluated arguments of the stripped log calls remain
            Timber.Forest forest = Timber.Forest;
            tm.getText();
            List<SystemMsgOther> tags = tm.getList();
            if (tags != null) {
                tags.size();
            }
            forest.getClass();

            // This loop reads the list without a null check, so a null list throws here and the
            // catch replaces the result.
            List<SystemMsgOther> found = tm.getList();
            for (SystemMsgOther tag : found) {
                Timber.Forest tagForest = Timber.Forest;
                tag.getTitle();
                tag.getData();
                tagForest.getClass();
            }
            return tm;
        } catch (Exception e) {
            Timber.Forest forest = Timber.Forest;
            e.toString();
            forest.getClass();
            // In a nested call text1 is the text rewritten so far, so the caller gets that partly
            // rewritten text with empty lists, while tags already added stay only in the abandoned
            // tm.
            return new MessageParsed(text1, new ArrayList<SystemMsgOther>(), new ArrayList<String>());
        }
    }
}
