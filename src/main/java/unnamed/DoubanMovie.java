package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Douban title as its detail page gives it (cover, rate, title, directors, casts) and the info
 * fields DoubanDetailLoader fills from that page.
 */
public class DoubanMovie {
    private String title = "";
    private String cover = "";
    private String rate = "";
    private String url = "";
    private List<String> directors = new ArrayList<>();
    private List<String> casts = new ArrayList<>();
    private String country;
    private String otherName;
    private String duration;
    private String typeStr;
    private String lang;
    private String datePublished;

    public String getTitle() { return title; }
    public String getCover() { return cover; }
    public String getRate() { return rate; }
    public String getUrl() { return url; }
    public List<String> getDirectors() { return directors; }
    public List<String> getCasts() { return casts; }

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getOtherName() { return otherName; }
    public void setOtherName(String otherName) { this.otherName = otherName; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getTypeStr() { return typeStr; }
    public void setTypeStr(String typeStr) { this.typeStr = typeStr; }
    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
    public String getDatePublished() { return datePublished; }
    public void setDatePublished(String datePublished) { this.datePublished = datePublished; }
}
