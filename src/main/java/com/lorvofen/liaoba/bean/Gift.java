/*
 * Gift entry from the server, extending PropsBean so it can be used where a prop is expected. Gson
 * maps gift_name to name and gold_price to price, and the display name prefers the regional one.
 * Price stays as text, and two methods turn it into a number but handle bad input differently.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.PropsBean;

import java.io.Serializable;

public class Gift extends PropsBean implements Serializable {

    @SerializedName("gift_name")
    private String name;
    private String photo;
    @SerializedName("gold_price")
	private String price;
	private boolean is_selected;
    private int num;
    private String type;

    private int number;

	private String dynamic_uid;

	@SerializedName("regional_gift_name")
	private String regionalName; // 本地化地区名称

    public int giftGold = 0;

    /**
     * A null or empty price becomes "0.00", which parses to 0.0. Any other text that is not a
     * number throws NumberFormatException, unlike getPropPrice, which returns 0.
     */
    public double getDoublePrice(){
		double price_double = 0.00;
		String priceB = getPrice();
		if( priceB == null || priceB.isEmpty() ){
			priceB = "0.00" ;
		}
		price_double = Double.parseDouble(priceB) ;
		return price_double ;
	}

    public String getDynamic_uid() {
        return dynamic_uid;
    }

    /**
     * Reports the inherited id as the gift id.
     */
    @Override
    public int getGiftId() {
        return getId();
    }

    /**
     * A non-empty regionalName overrides name. A null or empty regional name falls back to name.
     */
    public String getName() {
		if (regionalName != null && !regionalName.isEmpty()) {
			return regionalName;
		}
		return name;
    }

    public int getNum() {
        return num;
    }

    public int getNumber() {
        return number;
    }

    public String getPhoto() {
		return photo;
    }

    public String getPrice() {
        return price;
    }

	@Override
	public double getPropPrice() {
		try {
			// A missing price or one that is not a number yields 0.
			return Double.parseDouble(getPrice());
		} catch (NumberFormatException | NullPointerException e) {
			return 0;
		}
	}

    /**
     * A null or empty type reads as "0".
     */
    public String getType() {
		if (type != null && !type.isEmpty()) {
			return type;
		}
        return "0";
    }

    public boolean isSelected() {
        return is_selected;
    }

	public void setIs_selected(boolean is_selected) {
		this.is_selected = is_selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The text includes only name, photo, price, selection and num, and leaves out the other
     * fields.
     */
    @Override
    public String toString() {
        return "Gift{" +
                "name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", price='" + price + '\'' +
                ", is_selected=" + is_selected +
                ", num='" + num + '\'' +
                '}';
    }
}
