// Stand-in for TUIChat's TUIChatService (Tencent TUIKit, this build): the registry of the app's custom message
// types. A custom message's JSON data names its type under "sys_type"; ChatMessageParser builds the registered
// bean class for it and MessageAdapter shows it with the registered holder class.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();

    private final Map<String, Class<? extends TUIMessageBean>> beanClasses = new HashMap<>();
    private final List<Class<? extends TUIMessageBean>> viewTypeBeans = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> viewTypeHolders = new ArrayList<>();

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public void addCustomMessageType(String businessId, Class<? extends TUIMessageBean> beanClass,
                                     Class<? extends MessageBaseHolder> holderClass) {
        synchronized (this) {
            beanClasses.put(businessId, beanClass);
            int index = viewTypeBeans.indexOf(beanClass);
            if (index < 0) {
                viewTypeBeans.add(beanClass);
                viewTypeHolders.add(holderClass);
            } else {
                viewTypeHolders.set(index, holderClass);
            }
        }
    }

    /** Tips are custom messages too; their holders extend MessageBaseHolder directly, so they show no sender. */
    public void addTipsMessageType(String businessId, Class<? extends TUIMessageBean> beanClass,
                                   Class<? extends MessageBaseHolder> holderClass) {
        addCustomMessageType(businessId, beanClass, holderClass);
    }

    public synchronized Class<? extends TUIMessageBean> getMessageBeanClass(String businessId) {
        return beanClasses.get(businessId);
    }

    /** 1-based view type of a registered bean class, 0 for the others. */
    public synchronized int getViewType(Class<? extends TUIMessageBean> beanClass) {
        return viewTypeBeans.indexOf(beanClass) + 1;
    }

    public synchronized Class<? extends MessageBaseHolder> getMessageHolderClass(int viewType) {
        return viewType >= 1 && viewType <= viewTypeHolders.size() ? viewTypeHolders.get(viewType - 1) : null;
    }
}
