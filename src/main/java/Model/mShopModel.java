package Model;

/** An offer as stored under "SHOP": the title that its row shows and the link that it opens. */
public class mShopModel {
    public String title;
    public String link;
}
