/*
 * Holds five strings for a selection: an area value and an area, a coal type, an NCV and an RS. It
 * has plain getters and setters with no checks or defaults, so every field is null until it is
 * set.
 */
package rui.app.adapter;

public class SelectPojo
{
    private String tvAreaValue, tvArea, tvCoaltype, tvNcv, tvRs;

    public String getTvAreaValue()
    {
        return tvAreaValue;
    }

    public void setTvAreaValue(String tvAreaValue)
    {
        this.tvAreaValue = tvAreaValue;
    }

    public String getTvArea()
    {
        return tvArea;
    }

    public void setTvArea(String tvArea)
    {
        this.tvArea = tvArea;
    }

    public String getTvCoaltype()
    {
        return tvCoaltype;
    }

    public void setTvCoaltype(String tvCoaltype)
    {
        this.tvCoaltype = tvCoaltype;
    }

    public String getTvNcv()
    {
        return tvNcv;
    }

    public void setTvNcv(String tvNcv)
    {
        this.tvNcv = tvNcv;
    }

    public String getTvRs()
    {
        return tvRs;
    }

    public void setTvRs(String tvRs)
    {
        this.tvRs = tvRs;
    }
}
