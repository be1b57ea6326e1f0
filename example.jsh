var manager = org.bukkit.Bukkit.getPluginManager();
manager.commands.put("home", new org.bukkit.command.PluginCommand(() -> "Homes"));
var wpm = new de.gardavex.wpm.WpmPlugin();
wpm.getConfig().set("worlds.nether.plugins", java.util.List.of("Warps"));
wpm.onEnable();
org.bukkit.entity.Player player = () -> () -> "nether";
var event = new org.bukkit.event.player.PlayerCommandPreprocessEvent(player, "/home");
wpm.onPlayerCommand(event);
System.out.println("/home in nether cancelled: " + event.isCancelled());
