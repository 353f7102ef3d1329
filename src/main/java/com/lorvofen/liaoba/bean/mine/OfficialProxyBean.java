package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * The official recharge agents and the official contact.
 */
public class OfficialProxyBean {
    private List<OfficialUserBean> list;
    private String agentOfficial = "";

    public List<OfficialUserBean> getList() {
        return list;
    }

    public String getAgentOfficial() {
        return agentOfficial;
    }
}
