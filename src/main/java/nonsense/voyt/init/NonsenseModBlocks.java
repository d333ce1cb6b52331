/*
 * Declares every block of the "nonsense" namespace in one deferred register, pairing each name
 * with the constructor that builds it from a block properties object. The static fields initialize
 * top to bottom when the class loads, and each one queues an entry. The blocks themselves are
 * created only when REGISTRY is attached to the mod bus and the block registry fires; until then,
 * get() on any holder fails. Other init classes, such as the block entity types, take these
 * holders and resolve them lazily inside their own suppliers.
 */
package nonsense.voyt.init;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import nonsense.voyt.block.AncientBirchLeavesBlock;
import nonsense.voyt.block.AncientBirchLogBlock;
import nonsense.voyt.block.AncientBirchSaplingBlock;
import nonsense.voyt.block.AncientBirchWoodBlock;
import nonsense.voyt.block.AncientCommandBlockBlock;
import nonsense.voyt.block.AncientComputerBlock;
import nonsense.voyt.block.AncientJigsawBlockBlock;
import nonsense.voyt.block.BetherrackBlock;
import nonsense.voyt.block.BetherrackBurrowBlock;
import nonsense.voyt.block.BrizaGrassBlock;
import nonsense.voyt.block.BrizaPlacePortalBlock;
import nonsense.voyt.block.CoderBlockBlock;
import nonsense.voyt.block.ComponentBlockBlock;
import nonsense.voyt.block.DecardBlock;
import nonsense.voyt.block.DryBetherrackBlock;
import nonsense.voyt.block.FilledBetherrackBurrowBlock;
import nonsense.voyt.block.GoldenLilyBlock;
import nonsense.voyt.block.IllanBlock;
import nonsense.voyt.block.KuroBlockBlock;
import nonsense.voyt.block.KuroGrateBlock;
import nonsense.voyt.block.KuroSlabBlock;
import nonsense.voyt.block.KuroStairsBlock;
import nonsense.voyt.block.MechanicalDrillBlock;
import nonsense.voyt.block.PerishingKuroBlockBlock;
import nonsense.voyt.block.PerishingKuroGrateBlock;
import nonsense.voyt.block.PerishingKuroSlabBlock;
import nonsense.voyt.block.PerishingKuroStairsBlock;
import nonsense.voyt.block.PlacerBlock;
import nonsense.voyt.block.PolishedDecardstoneBlock;
import nonsense.voyt.block.PolishedDecardstoneSlabBlock;
import nonsense.voyt.block.PolishedDecardstoneStairsBlock;
import nonsense.voyt.block.PolishedDecardstoneWallBlock;
import nonsense.voyt.block.PolishedKurostoneBlock;
import nonsense.voyt.block.PolishedKurostoneSlabBlock;
import nonsense.voyt.block.PolishedKurostoneStairsBlock;
import nonsense.voyt.block.PolishedKurostoneWallBlock;
import nonsense.voyt.block.PolishedRustilBlock;
import nonsense.voyt.block.PolishedRustilSlabBlock;
import nonsense.voyt.block.PolishedRustilStairsBlock;
import nonsense.voyt.block.PolishedRustilWallBlock;
import nonsense.voyt.block.PortalCrystalBlockBlock;
import nonsense.voyt.block.RammedEarthBlock;
import nonsense.voyt.block.RammedEarthSlabBlock;
import nonsense.voyt.block.RammedEarthStairsBlock;
import nonsense.voyt.block.RammedEarthWallBlock;
import nonsense.voyt.block.RemnantsBlock;
import nonsense.voyt.block.RustilBlock;
import nonsense.voyt.block.RustyKuroBlockBlock;
import nonsense.voyt.block.RustyKuroGrateBlock;
import nonsense.voyt.block.RustyKuroSlabBlock;
import nonsense.voyt.block.RustyKuroStairsBlock;
import nonsense.voyt.block.ScannerBlock;
import nonsense.voyt.block.ScannerComponentBlock;
import nonsense.voyt.block.ScrapBlockBlock;
import nonsense.voyt.block.ScrapGrateBlock;
import nonsense.voyt.block.ScrapSlabBlock;
import nonsense.voyt.block.ScrapStairsBlock;
import nonsense.voyt.block.SpawnpointComponentBlock;

public class NonsenseModBlocks {
    /**
     * Every name registered here becomes an id of the form nonsense:<name>, so each name must be
     * unique in this register and must match the block's resource files, such as blockstates and
     * models; a repeated name makes registration throw.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("nonsense");
    /**
     * The field type is DeferredBlock<Block>, so code using these holders sees a plain Block and
     * has to cast to reach subclass methods.
     */
    public static final DeferredBlock<Block> BETHERRACK = register("betherrack", BetherrackBlock::new);
    public static final DeferredBlock<Block> BRIZA_GRASS = register("briza_grass", BrizaGrassBlock::new);
    public static final DeferredBlock<Block> RAMMED_EARTH = register("rammed_earth", RammedEarthBlock::new);
    /**
     * The registry name and the constructing class differ here: the id is nonsense:nobit_portal
     * while the block is built by BrizaPlacePortalBlock, so a search by either name finds only one
     * side.
     */
    public static final DeferredBlock<Block> NOBIT_PORTAL = register("nobit_portal", BrizaPlacePortalBlock::new);
    public static final DeferredBlock<Block> REMNANTS = register("remnants", RemnantsBlock::new);
    public static final DeferredBlock<Block> SCRAP_GRATE = register("scrap_grate", ScrapGrateBlock::new);
    public static final DeferredBlock<Block> GOLDEN_LILY = register("golden_lily", GoldenLilyBlock::new);
    /**
     * Log, wood, leaves and the sapling further down form one set, each with its own class and id;
     * renaming one means renaming its resource files too.
     */
    public static final DeferredBlock<Block> ANCIENT_BIRCH_LOG = register("ancient_birch_log", AncientBirchLogBlock::new);
    public static final DeferredBlock<Block> ANCIENT_BIRCH_WOOD = register("ancient_birch_wood", AncientBirchWoodBlock::new);
    public static final DeferredBlock<Block> ANCIENT_BIRCH_LEAVES = register("ancient_birch_leaves", AncientBirchLeavesBlock::new);
    /**
     * NonsenseModBlockEntities binds its coder block entity type to this holder, so renaming or
     * removing it breaks that type as well.
     */
    public static final DeferredBlock<Block> CODER_BLOCK = register("coder_block", CoderBlockBlock::new);
    /**
     * The stairs, slab and wall variants get their own class and id; nothing in this register
     * links them to RAMMED_EARTH.
     */
    public static final DeferredBlock<Block> RAMMED_EARTH_STAIRS = register("rammed_earth_stairs", RammedEarthStairsBlock::new);
    public static final DeferredBlock<Block> RAMMED_EARTH_SLAB = register("rammed_earth_slab", RammedEarthSlabBlock::new);
    public static final DeferredBlock<Block> RAMMED_EARTH_WALL = register("rammed_earth_wall", RammedEarthWallBlock::new);
    public static final DeferredBlock<Block> BETHERRACK_BURROW = register("betherrack_burrow", BetherrackBurrowBlock::new);
    public static final DeferredBlock<Block> ANCIENT_BIRCH_SAPLING = register("ancient_birch_sapling", AncientBirchSaplingBlock::new);
    public static final DeferredBlock<Block> DRY_BETHERRACK = register("dry_betherrack", DryBetherrackBlock::new);
    public static final DeferredBlock<Block> FILLED_BETHERRACK_BURROW = register("filled_betherrack_burrow", FilledBetherrackBurrowBlock::new);
    public static final DeferredBlock<Block> SCRAP_BLOCK = register("scrap_block", ScrapBlockBlock::new);
    /**
     * The kuro material appears in plain, rusty and perishing forms, and each form is registered
     * separately as block, grate, stairs and slab, which makes twelve entries across this list.
     */
    public static final DeferredBlock<Block> RUSTY_KURO_BLOCK = register("rusty_kuro_block", RustyKuroBlockBlock::new);
    public static final DeferredBlock<Block> PERISHING_KURO_BLOCK = register("perishing_kuro_block", PerishingKuroBlockBlock::new);
    public static final DeferredBlock<Block> KURO_BLOCK = register("kuro_block", KuroBlockBlock::new);
    public static final DeferredBlock<Block> RUSTY_KURO_GRATE = register("rusty_kuro_grate", RustyKuroGrateBlock::new);
    public static final DeferredBlock<Block> PERISHING_KURO_GRATE = register("perishing_kuro_grate", PerishingKuroGrateBlock::new);
    public static final DeferredBlock<Block> KURO_GRATE = register("kuro_grate", KuroGrateBlock::new);
    /**
     * E uses the same constructor as PLACER below, so two distinct blocks with the ids nonsense:e
     * and nonsense:placer share one class and its behaviour.
     */
    public static final DeferredBlock<Block> E = register("e", PlacerBlock::new);
    /**
     * NonsenseModBlockEntities binds the ancient computer block entity type to this holder.
     */
    public static final DeferredBlock<Block> ANCIENT_COMPUTER = register("ancient_computer", AncientComputerBlock::new);
    public static final DeferredBlock<Block> DECARD = register("decard", DecardBlock::new);
    /**
     * The id is nonsense:kurostone, but the constructor is IllanBlock; the polished kurostone
     * entries below use their own classes.
     */
    public static final DeferredBlock<Block> KUROSTONE = register("kurostone", IllanBlock::new);
    public static final DeferredBlock<Block> RUSTIL = register("rustil", RustilBlock::new);
    /**
     * Decardstone, kurostone and rustil each get a polished block followed by stairs, slab and
     * wall, grouped here by shape rather than by material; this affects only the registration
     * order, not the ids.
     */
    public static final DeferredBlock<Block> POLISHED_DECARDSTONE = register("polished_decardstone", PolishedDecardstoneBlock::new);
    public static final DeferredBlock<Block> POLISHED_KUROSTONE = register("polished_kurostone", PolishedKurostoneBlock::new);
    public static final DeferredBlock<Block> POLISHED_RUSTIL = register("polished_rustil", PolishedRustilBlock::new);
    public static final DeferredBlock<Block> POLISHED_DECARDSTONE_STAIRS = register("polished_decardstone_stairs", PolishedDecardstoneStairsBlock::new);
    public static final DeferredBlock<Block> POLISHED_KUROSTONE_STAIRS = register("polished_kurostone_stairs", PolishedKurostoneStairsBlock::new);
    public static final DeferredBlock<Block> POLISHED_RUSTIL_STAIRS = register("polished_rustil_stairs", PolishedRustilStairsBlock::new);
    public static final DeferredBlock<Block> POLISHED_DECARDSTONE_SLAB = register("polished_decardstone_slab", PolishedDecardstoneSlabBlock::new);
    public static final DeferredBlock<Block> POLISHED_KUROSTONE_SLAB = register("polished_kurostone_slab", PolishedKurostoneSlabBlock::new);
    public static final DeferredBlock<Block> POLISHED_RUSTIL_SLAB = register("polished_rustil_slab", PolishedRustilSlabBlock::new);
    public static final DeferredBlock<Block> POLISHED_DECARDSTONE_WALL = register("polished_decardstone_wall", PolishedDecardstoneWallBlock::new);
    public static final DeferredBlock<Block> POLISHED_KUROSTONE_WALL = register("polished_kurostone_wall", PolishedKurostoneWallBlock::new);
    public static final DeferredBlock<Block> POLISHED_RUSTIL_WALL = register("polished_rustil_wall", PolishedRustilWallBlock::new);
    public static final DeferredBlock<Block> KURO_STAIRS = register("kuro_stairs", KuroStairsBlock::new);
    public static final DeferredBlock<Block> RUSTY_KURO_STAIRS = register("rusty_kuro_stairs", RustyKuroStairsBlock::new);
    public static final DeferredBlock<Block> PERISHING_KURO_STAIRS = register("perishing_kuro_stairs", PerishingKuroStairsBlock::new);
    /**
     * Scrap has stairs and slab entries but no wall, unlike the polished stones.
     */
    public static final DeferredBlock<Block> SCRAP_STAIRS = register("scrap_stairs", ScrapStairsBlock::new);
    public static final DeferredBlock<Block> KURO_SLAB = register("kuro_slab", KuroSlabBlock::new);
    public static final DeferredBlock<Block> RUSTY_KURO_SLAB = register("rusty_kuro_slab", RustyKuroSlabBlock::new);
    public static final DeferredBlock<Block> PERISHING_KURO_SLAB = register("perishing_kuro_slab", PerishingKuroSlabBlock::new);
    public static final DeferredBlock<Block> SCRAP_SLAB = register("scrap_slab", ScrapSlabBlock::new);
    public static final DeferredBlock<Block> ANCIENT_COMMAND_BLOCK = register("ancient_command_block", AncientCommandBlockBlock::new);
    public static final DeferredBlock<Block> ANCIENT_JIGSAW_BLOCK = register("ancient_jigsaw_block", AncientJigsawBlockBlock::new);
    public static final DeferredBlock<Block> PORTAL_CRYSTAL_BLOCK = register("portal_crystal_block", PortalCrystalBlockBlock::new);
    /**
     * The component blocks and the scanner are ordinary entries here; no block entity type in
     * NonsenseModBlockEntities points at them.
     */
    public static final DeferredBlock<Block> SPAWNPOINT_COMPONENT = register("spawnpoint_component", SpawnpointComponentBlock::new);
    public static final DeferredBlock<Block> COMPONENT_BLOCK = register("component_block", ComponentBlockBlock::new);
    public static final DeferredBlock<Block> SCANNER_COMPONENT = register("scanner_component", ScannerComponentBlock::new);
    public static final DeferredBlock<Block> SCANNER = register("scanner", ScannerBlock::new);
    public static final DeferredBlock<Block> PLACER = register("placer", PlacerBlock::new);
    /**
     * Adding a block needs only one more field that calls register, plus its class and resource
     * files.
     */
    public static final DeferredBlock<Block> MECHANICAL_DRILL = register("mechanical_drill", MechanicalDrillBlock::new);

    /**
     * Hands the constructor to registerBlock, which supplies a fresh properties object at
     * registration time and wraps the result in a DeferredBlock; B is inferred from the receiving
     * field, and here every field makes it Block.
     */
    private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
        return REGISTRY.registerBlock(name, supplier);
    }
}
