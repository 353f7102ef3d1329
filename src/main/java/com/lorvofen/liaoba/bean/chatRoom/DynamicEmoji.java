/*
 * Maps the outcome of interactive chat room emojis to the assets that display it. A state code
 * from 1 to 5, matching the byte constants, and a list of integer results are turned into an SVGA
 * file name by getLocalSvga, into dynamic images for an SVGAPlayer entity by
 * getLocalEmojiSvgaDynamic, or into plain drawable ids by getResultImages. All three pass results
 * through the private lookup methods, which return 0 for values they do not cover so that callers
 * skip them. Instances only carry server image and SVGA paths plus a local asset id and drawable
 * id.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppUtils;
import util.DrawableConverter;
import app.util2.ResourceUtils;

public class DynamicEmoji {
    /**
     * State codes used by the static methods, which compare bState or state against these values
     * directly.
     */
    public static final byte brand = 5;
    public static final byte dice = 1;
    public static final byte finger = 4;
    public static final byte truth = 3;
    public static final byte wheel = 2;
    @SerializedName("face_image")
    private String faceImage;
    @SerializedName("face_svga")
    private String faceSvga;
    /**
     * Transient, so Gson skips it when reading or writing JSON; only the constructor sets it.
     */
    private transient int drawableRes;
    private int assetsFileId;

    /**
     * Only the local ids are set here; faceImage and faceSvga stay null until their setters run.
     */
    public DynamicEmoji(int fileId, int drawableResId) {
        this.drawableRes = drawableResId;
        this.assetsFileId = fileId;
    }

    /**
     * Builds the SVGA dynamic entity that carries result images, or returns null when bState is
     * not positive, the list is null or empty, or bState is above 5. A null list element counts as
     * 0.
     */
    public static com.opensource.svgaplayer.SVGADynamicEntity getLocalEmojiSvgaDynamic(int bState, List<Integer> list) {
        if (bState <= 0 || list == null || list.size() <= 0) {
            return null;
        }
        if (bState == 1) {
            com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
            // Dice results 1 to 6 get an image under key num; any other value leaves the entity
            // empty, e.g. [4] sets dice_num4 and [7] sets nothing.
            int drawableId = getDiceRes(list.get(0) != null ? list.get(0).intValue() : 0);
            if (drawableId != 0) {
                dynamicEntity.setDynamicImage(DrawableConverter.convert(ResourceUtils.getDrawable3(drawableId)), "num");
            }
            return dynamicEntity;
        } else if (bState == 2) {
            com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity2 = new com.opensource.svgaplayer.SVGADynamicEntity();
            // Each entry gets its own key by position, e.g. [3, null] sets lucky_num3 under num0
            // and lucky_num0 under num1, because null becomes 0 and 0 is a valid digit here.
            for (int index = 0; index < list.size(); index++) {
                int drawableId2 = getLuckyNumRes(list.get(index) == null ? 0 : list.get(index).intValue());
                if (drawableId2 != 0) {
                    dynamicEntity2.setDynamicImage(DrawableConverter.convert(ResourceUtils.getDrawable3(drawableId2)), "num" + index);
                }
            }
            return dynamicEntity2;
        } else if (bState == 3) {
            com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity3 = new com.opensource.svgaplayer.SVGADynamicEntity();
            // Always sets exactly one image: a first result equal to 1 selects the truth2
            // drawable, and anything else, including null, selects truth1.
            dynamicEntity3.setDynamicImage(DrawableConverter.convert(ResourceUtils.getDrawable3(getTruthDrawableRes(list.get(0) != null && list.get(0).intValue() == 1))), "num");
            return dynamicEntity3;
        } else if (bState == 4) {
            // State 4 returns an entity with no images set.
            return new com.opensource.svgaplayer.SVGADynamicEntity();
        } else {
            if (bState != 5) {
                return null;
            }
            com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity4 = new com.opensource.svgaplayer.SVGADynamicEntity();
            int drawableId3 = getBrandRes(list.get(0) != null ? list.get(0).intValue() : 0);
            if (drawableId3 != 0) {
                dynamicEntity4.setDynamicImage(DrawableConverter.convert(ResourceUtils.getDrawable3(drawableId3)), "num");
            }
            return dynamicEntity4;
        }
    }

    /**
     * Passes finger 0, so for state 4 this returns the shitou file.
     */
    public static String getLocalSvga(int state) {
        return getLocalSvga(state, 0);
    }

    /**
     * Follows the same branching as getLocalEmojiSvgaDynamic but collects drawable ids in order.
     * It returns an empty list rather than null for invalid input, and for state 4 it maps results
     * 1 to 3 through getFingerRes.
     */
    public static ArrayList<Integer> getResultImages(int bState, List<Integer> list) {
        ArrayList<Integer> images = new ArrayList<>();
        if (bState <= 0 || list == null || list.size() <= 0) {
            return images;
        }
        if (bState == 1) {
            int drawableId = getDiceRes(list.get(0) != null ? list.get(0).intValue() : 0);
            if (drawableId != 0) {
                images.add(Integer.valueOf(drawableId));
            }
        } else if (bState == 2) {
            for (int index = 0; index < list.size(); index++) {
                int drawableId2 = getLuckyNumRes(list.get(index) == null ? 0 : list.get(index).intValue());
                if (drawableId2 != 0) {
                    images.add(Integer.valueOf(drawableId2));
                }
            }
        } else if (bState == 3) {
            images.add(Integer.valueOf(getTruthDrawableRes(list.get(0) != null && list.get(0).intValue() == 1)));
        } else if (bState == 4) {
            int drawableId3 = getFingerRes(list.get(0) != null ? list.get(0).intValue() : 0);
            if (drawableId3 != 0) {
                images.add(Integer.valueOf(drawableId3));
            }
        } else if (bState == 5) {
            int drawableId4 = getBrandRes(list.get(0) != null ? list.get(0).intValue() : 0);
            if (drawableId4 != 0) {
                images.add(Integer.valueOf(drawableId4));
            }
        }
        return images;
    }

    /**
     * Language code tr selects the _tr variants; isSelf true selects truth2 and false selects
     * truth1.
     */
    public static int getTruthDrawableRes(boolean isSelf) {
        if ("tr".equals(AppUtils.getLanguageCode())) {
            return isSelf ? R.drawable.chat_room_emoji_truth2_tr : R.drawable.chat_room_emoji_truth1_tr;
        }
        return isSelf ? R.drawable.chat_room_emoji_truth2 : R.drawable.chat_room_emoji_truth1;
    }

    public int getAssetsFileId() {
        return this.assetsFileId;
    }

    public int getDrawableRes() {
        return this.drawableRes;
    }

    public String getFaceImage() {
        return this.faceImage;
    }

    public String getFaceSvga() {
        return this.faceSvga;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceSvga(String faceSvga) {
        this.faceSvga = faceSvga;
    }

    /**
     * States 1, 2 and 5 map to fixed files, and state 3 maps to a tr-specific file when the
     * language code is tr. State 4 chooses by finger: 1 and 2 each have their own file and any
     * other value gets the shitou file. Every other state returns an empty string.
     */
    public static String getLocalSvga(int state, int finger) {
        if (state == 1) {
            return "chat_room_emoji_1.svga";
        }
        if (state == 2) {
            return "chat_room_emoji_2.svga";
        }
        if (state != 3) {
            return state != 4 ? state == 5 ? "chat_room_emoji_5.svga" : "" : finger == 1 ? "chat_room_emoji_finger_bu.svga" : finger == 2 ? "chat_room_emoji_finger_jiandao.svga" : "chat_room_emoji_finger_shitou.svga";
        }
        if ("tr".equals(AppUtils.getLanguageCode())) {
            return "chat_room_emoji_3_tr.svga";
        }
        return "chat_room_emoji_3.svga";
    }

    /**
     * Digits 0 to 9 map to brand result drawables; any other value returns 0, which callers treat
     * as no image.
     */
    private static int getBrandRes(int num) {
        switch (num) {
            case 0:
                return R.drawable.chat_room_emoji_brand_result0;
            case 1:
                return R.drawable.chat_room_emoji_brand_result1;
            case 2:
                return R.drawable.chat_room_emoji_brand_result2;
            case 3:
                return R.drawable.chat_room_emoji_brand_result3;
            case 4:
                return R.drawable.chat_room_emoji_brand_result4;
            case 5:
                return R.drawable.chat_room_emoji_brand_result5;
            case 6:
                return R.drawable.chat_room_emoji_brand_result6;
            case 7:
                return R.drawable.chat_room_emoji_brand_result7;
            case 8:
                return R.drawable.chat_room_emoji_brand_result8;
            case 9:
                return R.drawable.chat_room_emoji_brand_result9;
            default:
                return 0;
        }
    }

    /**
     * Only faces 1 to 6 exist, so 0, which a null result becomes, yields no image.
     */
    private static int getDiceRes(int result) {
        switch (result) {
            case 1:
                return R.drawable.chat_room_emoji_dice_num1;
            case 2:
                return R.drawable.chat_room_emoji_dice_num2;
            case 3:
                return R.drawable.chat_room_emoji_dice_num3;
            case 4:
                return R.drawable.chat_room_emoji_dice_num4;
            case 5:
                return R.drawable.chat_room_emoji_dice_num5;
            case 6:
                return R.drawable.chat_room_emoji_dice_num6;
            default:
                return 0;
        }
    }

    /**
     * Results 1, 2 and 3 map to drawables and everything else to 0.
     */
    private static int getFingerRes(int result) {
        if (result == 1) {
            return R.drawable.chat_room_emoji_finger_result1;
        }
        if (result == 2) {
            return R.drawable.chat_room_emoji_finger_result2;
        }
        if (result != 3) {
            return 0;
        }
        return R.drawable.chat_room_emoji_finger_result3;
    }

    /**
     * Covers digits 0 to 9; unlike getDiceRes, 0 has an image here.
     */
    private static int getLuckyNumRes(int result) {
        switch (result) {
            case 0:
                return R.drawable.chat_room_emoji_lucky_num0;
            case 1:
                return R.drawable.chat_room_emoji_lucky_num1;
            case 2:
                return R.drawable.chat_room_emoji_lucky_num2;
            case 3:
                return R.drawable.chat_room_emoji_lucky_num3;
            case 4:
                return R.drawable.chat_room_emoji_lucky_num4;
            case 5:
                return R.drawable.chat_room_emoji_lucky_num5;
            case 6:
                return R.drawable.chat_room_emoji_lucky_num6;
            case 7:
                return R.drawable.chat_room_emoji_lucky_num7;
            case 8:
                return R.drawable.chat_room_emoji_lucky_num8;
            case 9:
                return R.drawable.chat_room_emoji_lucky_num9;
            default:
                return 0;
        }
    }
}
