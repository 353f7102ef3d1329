// Stand-in for SudMGPWrapper (Sud's sample wrapper of the mini-game SDK; not served here): the
// settings an app gives a game, here the parts of the game's own UI that it hides.
package tech.sud.mgp.SudMGPWrapper.model;

public class GameConfigModel {
    public final GameUi ui = new GameUi();

    /** One part of the game's UI. */
    public static class Option {
        public boolean hide;
    }

    public static class GameUi {
        public final Option game_bg = new Option();
        public final Option game_table_image = new Option();
        public final Option ping = new Option();
        public final Option level = new Option();
        public final Option lobby_help_btn = new Option();
        public final Option lobby_setting_btn = new Option();
        public final Option lobby_players = new Option();
        public final Option version = new Option();
        public final Option logo = new Option();
        public final Option join_btn = new Option();
        public final Option cancel_join_btn = new Option();
        public final Option ready_btn = new Option();
        public final Option cancel_ready_btn = new Option();
        public final Option start_btn = new Option();
        public final Option gameSettle = new Option();
        public final Option game_selected_tips = new Option();
        public final Option game_setting_btn = new Option();
        public final Option game_help_btn = new Option();
        public final Option lobby_rule = new Option();
        public final Option lobby_game_setting = new Option();
        public final Option game_setting_select_pnl = new Option();
    }
}
