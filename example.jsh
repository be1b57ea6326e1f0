org.bukkit.Bukkit.getPluginManager().commands.put("home", new org.bukkit.command.PluginCommand(() -> "Homes"));
var wpm = new de.gardavex.wpm.WpmPlugin();
wpm.getConfig().set("worlds.nether.plugins", java.util.List.of("Warps"));
wpm.onEnable();
var event = new org.bukkit.event.player.PlayerCommandPreprocessEvent(() -> () -> "nether", "/home");
wpm.onPlayerCommand(event);
System.out.println("/home in nether cancelled: " + event.isCancelled());
