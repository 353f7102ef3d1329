/*
 * Fixes BasePresenter's view type to a BaseView subtype, adding no members.
 */
package presenters;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;

public class ModelPresenter<V extends BaseView<?>, M extends BaseModel> extends BasePresenter<V, M> {
}
