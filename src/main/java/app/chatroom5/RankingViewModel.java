/*
 * Holds the state of a ranking screen: LiveData holders for a page of rankings and for three
 * single entries, which callers read through getters, plus the chosen rank type, period and search
 * keyword. selectRanking records the type and period and folds them into one numeric ranking key.
 * setKeyword replaces the keyword, which starts as an empty string rather than null.
 */
package app.chatroom5;

import app.livedata.NullAllowedLiveData;

import com.lorvofen.liaoba.bean.PageData;
import com.lorvofen.liaoba.bean.Rankings;
import com.velrelin.libs.base.viewmodel.BaseViewModel;

public final class RankingViewModel extends BaseViewModel {

    private int rankType;
    private int rankPeriod;
    private int rankingKey;
    private String keyword = "";
    private final NullAllowedLiveData<PageData<Rankings>> pageRankings = new NullAllowedLiveData<>();

    private final NullAllowedLiveData<Rankings> firstRanking = new NullAllowedLiveData<>();
    private final NullAllowedLiveData<Rankings> secondRanking = new NullAllowedLiveData<>();
    private final NullAllowedLiveData<Rankings> thirdRanking = new NullAllowedLiveData<>();

    public final NullAllowedLiveData<Rankings> getFirstRanking() {
        return firstRanking;
    }

    public final NullAllowedLiveData<Rankings> getSecondRanking() {
        return secondRanking;
    }

    public final NullAllowedLiveData<Rankings> getThirdRanking() {
        return thirdRanking;
    }

    public final void onPageSelected(int position) {}

    public final NullAllowedLiveData<PageData<Rankings>> getPageRankings() {
        return pageRankings;
    }

    /**
     * Maps tag1 (type 0, 1 or 2) and tag2 (period 0 to 3) to a key. Type 0 gives 4, 5, 6 and 11,
     * type 1 gives 7, 8, 9 and 12, and type 2 gives 1, 2, 3 and 10. Any other type or period
     * yields 0. Example: selectRanking(1, 2) takes the tag1 == 1 branch, then tag2 == 2, and
     * stores 9.
     */
    public final void selectRanking(int tag1, int tag2) {
        // The raw tags are stored even when the pair maps to key 0.
        rankType = tag1;
        rankPeriod = tag2;
        // This local shadows the field. Every branch assigns it once, and the field is written
        // only after the whole chain has run.
        int rankingKey;
        if (tag1 != 0) {
            if (tag1 != 1) {
                if (tag1 == 2) {
                    if (tag2 == 0) {
                        rankingKey = 1;
                    } else {
                        if (tag2 == 1) {
                            rankingKey = 2;
                        } else {
                            if (tag2 != 2) {
                                if (tag2 == 3) {
                                    rankingKey = 10;
                                } else rankingKey = 0;
                            } else {
                                rankingKey = 3;
                            }
                        }
                    }
                } else {
                    rankingKey = 0;
                }
            } else {
                if (tag2 == 0) {
                    rankingKey = 7;
                } else {
                    if (tag2 == 1) {
                        rankingKey = 8;
                    } else {
                        if (tag2 == 2) {
                            rankingKey = 9;
                        } else {
                            if (tag2 == 3) {
                                rankingKey = 12;
                            } else rankingKey = 0;
                        }
                    }
                }
            }
        } else {
            if (tag2 == 0) {
                rankingKey = 4;
            } else {
                if (tag2 == 1) {
                    rankingKey = 5;
                } else {
                    if (tag2 == 2) {
                        rankingKey = 6;
                    } else {
                        if (tag2 == 3) {
                            rankingKey = 11;
                        } else rankingKey = 0;
                    }
                }
            }
        }
        this.rankingKey = rankingKey;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
