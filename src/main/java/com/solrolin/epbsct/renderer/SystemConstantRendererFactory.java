/*
 * Turns a constant of the nested SupportedSystemConstantRenderer enum into a
 * SystemConstantRenderer built from an upper-case table string, an upper-case column string and a
 * caller-supplied charset. Control runs from the static createSystemConstantRenderer into the
 * private doCreateSystemConstantRenderer. That method's if-else chain compares the argument with
 * one constant per branch and returns from the first branch that matches. The enum and the chain
 * are kept in step by hand, because each constant's strings appear only as literals in its own
 * branch. The table string is usually the part of the constant name before the underscore, split
 * at capitals, and the column string is the part after it, so EpTax_TaxMode1 gives EP_TAX and
 * TAX_MODE1, though several constants depart from that rule.
 */
package com.solrolin.epbsct.renderer;

/**
 * The class has no fields, and its only work is the lookup inside doCreateSystemConstantRenderer.
 * Adding a new renderable column takes two edits made together: a constant in the enum below and a
 * branch in the if-else chain that names its table and column strings. Changing the strings of an
 * existing pair means editing only its branch. The enum names do not change with it, so callers
 * keep compiling against the same constant while receiving a renderer for the new pair.
 */
public class SystemConstantRendererFactory {

    /**
     * Each constant names a table-and-column pair in the form Table_Column, written in mixed case.
     * The matching upper-case strings live only in the chain further down, so renaming a constant
     * also means renaming it in the chain's test. The enum is public and nested, so callers write
     * SystemConstantRendererFactory.SupportedSystemConstantRenderer.X. The ordinal() and values()
     * order follow declaration order, so inserting a constant mid-list shifts the ordinal of every
     * later constant. The chain compares by identity and is unaffected by such a shift.
     */
    public enum SupportedSystemConstantRenderer {

        /**
         * This is the first declared constant, with ordinal 0, and it is also the first test in
         * the chain, so it resolves after a single comparison. Constants near the top of both
         * lists resolve faster than those near the end, because the chain is a linear scan with no
         * index.
         */
        Crmcampaign_StatusFlg,
        CrmleadContact_StatusFlg,
        Crmlead_StatusFlg,
        CustomerContact_StatusFlg,
        Customer_StatusFlg,
        EpAppSetting_SetFlg,
        /**
         * EP_DEPT is shared by this constant and by EpDept_DeptType, which is declared far down
         * the list. Where a constant sits in the enum therefore says nothing about which table
         * string it resolves to.
         */
        EpDept_StatusFlg,
        EpDivision_StatusFlg,
        EpEmp_Gender,
        EpEmp_StatusFlg,
        EpSysSetting_SetFlg,
        /**
         * The five EpTax constants resolve to table EP_TAX with columns TAX_CAT, TAX_FLG,
         * TAX_MODE1, TAX_MODE2 and TAX_TYPE. The trailing digit in TaxMode1 and TaxMode2 stays
         * joined to MODE in the column string, with no underscore before it.
         */
        EpTax_TaxCat,
        EpTax_TaxFlg,
        EpTax_TaxMode1,
        EpTax_TaxMode2,
        EpTax_TaxType,
        EpUser_StatusFlg,
        SupplierContact_StatusFlg,
        Supplier_StatusFlg,
        /**
         * The Wfmas family uses the table strings WFMAS, WFMAS_ALERT, WFMAS_NODE,
         * WFMAS_NODE_ALERT, WFMAS_NODE_TASK and WFMAS_NODE_TASK_ALERT. In these constants the
         * prefix becomes the table string by splitting at each capital letter, so
         * WfmasNodeTaskAlert becomes WFMAS_NODE_TASK_ALERT.
         */
        WfmasAlert_AlertTo,
        WfmasAlert_AlertType,
        /**
         * HUom splits before its second capital, so every HUom constant in the Wfmas family maps
         * to the column H_UOM. The WfdMas and WfdTask HUom constants further down use the same
         * column string.
         */
        WfmasAlert_HUom,
        Wfmas_LeadTimeUom,
        WfmasNodeAlert_AlertTo,
        WfmasNodeAlert_AlertType,
        WfmasNodeAlert_HUom,
        WfmasNode_LeadTimeUom,
        WfmasNode_NodeType,
        WfmasNodeTaskAlert_AlertTo,
        WfmasNodeTaskAlert_AlertType,
        WfmasNodeTaskAlert_HUom,
        WfmasNodeTask_LeadTimeUom,
        /**
         * Wfmas_StatusFlg is declared after all the node and task constants, away from
         * Wfmas_LeadTimeUom, yet both resolve to table WFMAS. The chain follows the same order, so
         * this constant is matched only after every Wfmas node and task test has failed.
         */
        Wfmas_StatusFlg,
        /**
         * The Wfnode constants map to WFNODE and WFNODE_TASK. WfnodeTask_MustFlg is the only
         * constant here whose column is MUST_FLG, and Wftask_LeadTimeUom just below uses a
         * separate WFTASK table string.
         */
        Wfnode_LeadTimeUom,
        Wfnode_NodeType,
        WfnodeTask_LeadTimeUom,
        WfnodeTask_MustFlg,
        Wftask_LeadTimeUom,
        /**
         * Accmas has four constants in the enum: AccType, Accindex and Acclevel here, plus DrcrFlg
         * declared much later. Accindex and Acclevel keep a lower-case second word, so their
         * column strings ACCINDEX and ACCLEVEL carry no underscore, unlike ACC_TYPE and DRCR_FLG.
         */
        Glaccgroup_AccType,
        Accmas_AccType,
        Accmas_Accindex,
        Accmas_Acclevel,
        /**
         * In the Wfd constants the table string is not always the whole prefix. WfdMas maps to
         * WFD_MAS and WfdMasNode to WFD_MAS_NODE, while the WfdMasAlert, WfdMasNodeAlert and
         * WfdMasNodeTaskAlert constants map to WFD_MAS, WFD_MAS_NODE and WFD_MAS_NODE_TASK.
         * WfdTaskAlert, by contrast, keeps its suffix as WFD_TASK_ALERT. The strings for a new Wfd
         * constant have to be taken from the chain, not read off the name.
         */
        WfdMas_LeadTimeUom,
        WfdMas_StatusFlg,
        WfdMasNode_LeadTimeUom,
        WfdMasNode_NodeType,
        WfdMasNodeTask_LeadTimeUom,
        WfdMasAlert_AlertTo,
        WfdMasAlert_AlertType,
        WfdMasAlert_HUom,
        WfdMasNodeAlert_AlertTo,
        WfdMasNodeAlert_AlertType,
        WfdMasNodeAlert_HUom,
        WfdMasNodeTaskAlert_AlertTo,
        WfdMasNodeTaskAlert_AlertType,
        WfdMasNodeTaskAlert_HUom,
        /**
         * WfdTask and WfdNode each have StatusFlg, LeadTimeUom and CompleteFlg. They resolve to
         * WFD_TASK and WFD_NODE respectively, and both use COMPLETE_FLG as the third column.
         */
        WfdTask_StatusFlg,
        WfdTask_LeadTimeUom,
        WfdTask_CompleteFlg,
        /**
         * WfdTaskAlert declares AlertType before AlertTo, the reverse of the WfdMas alert groups
         * above. The chain copies this order, which only changes how many comparisons each one
         * costs.
         */
        WfdTaskAlert_AlertType,
        WfdTaskAlert_AlertTo,
        WfdTaskAlert_HUom,
        WfdNode_StatusFlg,
        WfdNode_LeadTimeUom,
        WfdNode_CompleteFlg,
        Nonstkmas_StatusFlg,
        Purcharge_StatusFlg,
        Salescharge_StatusFlg,
        /**
         * Both Invmove constants resolve to table INVMOVE. ZerocostFlg gives ZEROCOST_FLG as a
         * single word before the suffix, because the constant name has no capital between Zero and
         * cost.
         */
        Invmove_MoveFlg,
        Invmove_ZerocostFlg,
        EpTodo_TodoType,
        EpTodo_StatusFlg,
        Crmopp_StatusFlg,
        /**
         * The two Timezone constants map to EP_LOC and EP_USER, each with the one-word column
         * TIMEZONE. EpUser now also has a StatusFlg constant near the top, and both of its pairs
         * share the EP_USER table string.
         */
        EpLoc_Timezone,
        EpUser_Timezone,
        EpDashboard_DashboardType,
        /**
         * The SalepbMas and PurpbMas constants keep Salepb and Purpb unsplit, giving SALEPB_MAS
         * and PURPB_MAS with columns PB_PRIORITY and STATUS_FLG. The Item constants map to
         * SALEPB_ITEM and PURPB_ITEM with STK_FLG.
         */
        SalepbMas_PbPriority,
        SalepbMas_StatusFlg,
        SalepbItem_StkFlg,
        /**
         * STKMAS takes five constants here (StatusFlg, Type, Source, CostType, UnitWeightUom) and
         * two more, AbcType and DlyType, declared much later. StkmasSupp_StatusFlg maps to the
         * separate table string STKMAS_SUPP.
         */
        Stkmas_StatusFlg,
        Stkmas_Type,
        Stkmas_Source,
        Stkmas_CostType,
        StkmasSupp_StatusFlg,
        /**
         * UnitWeightUom appears on many tables in this enum and always becomes the column
         * UNIT_WEIGHT_UOM. The table string still distinguishes each one, so Stkmas_UnitWeightUom
         * and Soline_UnitWeightUom give different pairs.
         */
        Stkmas_UnitWeightUom,
        PurpbMas_PbPriority,
        PurpbMas_StatusFlg,
        PurpbItem_StkFlg,
        /**
         * Fperiod has OPEN_FLG and TAX_STATUS under table FPERIOD. TaxStatus is among the few
         * columns here that end in STATUS rather than a FLG or TYPE suffix.
         */
        Fperiod_OpenFlg,
        Fperiod_TaxStatus,
        WhownerOrg_CsFlg,
        Voumas_StatusFlg,
        Whbinmas_StatusFlg,
        Storemas_StoreType,
        Vouline_AccType,
        Mlowner_OwnerType,
        Mlchg_ChgFlg,
        /**
         * Kitmas carries LINE_TYPE, KIT_QTY_FLG and KIT_PRICE_FLG under KITMAS. Kititem_LineType
         * uses its own KITITEM table string, so the two LineType constants are different pairs.
         */
        Kitmas_LineType,
        Kitmas_KitQtyFlg,
        Kitmas_KitPriceFlg,
        Kititem_LineType,
        Mldmas_StatusFlg,
        /**
         * Most document families from here on come in runs of three: a mas StatusFlg, then a line
         * LineType and UnitWeightUom. For example, Invinrmas_StatusFlg gives INVINRMAS with
         * STATUS_FLG, and the two Invinrline constants give INVINRLINE with LINE_TYPE and
         * UNIT_WEIGHT_UOM.
         */
        Invinrmas_StatusFlg,
        Invinrline_LineType,
        Invinrline_UnitWeightUom,
        Projmas_StatusFlg,
        Marking_StatusFlg,
        Mldchg_ChgFlg,
        Mlmaschg_ChgFlg,
        Mlmas_StatusFlg,
        /**
         * Mlmas_ArrColFlg splits at each capital into ARR_COL_FLG under table MLMAS, next to
         * Mlmas_StatusFlg.
         */
        Mlmas_ArrColFlg,
        Invinmas_StatusFlg,
        Invinline_LineType,
        Invinline_UnitWeightUom,
        Invoutrmas_StatusFlg,
        Invoutrline_LineType,
        Invoutrline_UnitWeightUom,
        Invoutmas_StatusFlg,
        Invoutline_LineType,
        Invoutline_UnitWeightUom,
        Mlbillmas_StatusFlg,
        /**
         * The Mlbillline and Mlsinvline ChgFlg constants map to MLBILLLINE and MLSINVLINE with
         * CHG_FLG. They share that column with Mlchg, Mldchg and Mlmaschg, and only the table
         * string separates them.
         */
        Mlbillline_ChgFlg,
        Mlsinvmas_StatusFlg,
        Mlsinvline_ChgFlg,
        Quotmas_StatusFlg,
        Quotline_LineType,
        Quotline_UnitWeightUom,
        /**
         * Plumas_LineType is declared here with ordinal 127, but the chain tests it later, as test
         * number 146, after the Drnline branches. Because each test is an identity check, the two
         * positions need not line up.
         */
        Plumas_LineType,
        Somas_StatusFlg,
        Soline_LineType,
        Soline_UnitWeightUom,
        Dpmas_StatusFlg,
        Dpline_LineType,
        Dpline_UnitWeightUom,
        Domas_StatusFlg,
        Doline_LineType,
        Doline_UnitWeightUom,
        Invmas_StatusFlg,
        Invline_LineType,
        Invline_UnitWeightUom,
        Crnmas_StatusFlg,
        Crnline_LineType,
        Crnline_UnitWeightUom,
        Drnmas_StatusFlg,
        Drnline_LineType,
        Drnline_UnitWeightUom,
        /**
         * Invpostmas has only a StatusFlg constant and no line constants, unlike the runs of three
         * around it.
         */
        Invpostmas_StatusFlg,
        Rncmas_StatusFlg,
        Rncline_LineType,
        Rncline_UnitWeightUom,
        Rncrmas_StatusFlg,
        Rncrline_LineType,
        Rncrline_UnitWeightUom,
        Crnrmas_StatusFlg,
        Crnrline_LineType,
        Crnrline_UnitWeightUom,
        Cinvmas_StatusFlg,
        Cinvline_LineType,
        Cinvline_UnitWeightUom,
        Rfqmas_StatusFlg,
        Rfqline_LineType,
        Rfqline_UnitWeightUom,
        Pomas_StatusFlg,
        Poline_LineType,
        Poline_UnitWeightUom,
        Spmas_StatusFlg,
        Spline_LineType,
        Spline_UnitWeightUom,
        Grmas_StatusFlg,
        Grline_LineType,
        Grline_UnitWeightUom,
        Sinvmas_StatusFlg,
        Sinvline_LineType,
        Sinvline_UnitWeightUom,
        Scrnmas_StatusFlg,
        Scrnline_LineType,
        Scrnline_UnitWeightUom,
        Scrnrmas_StatusFlg,
        Scrnrline_LineType,
        Scrnrline_UnitWeightUom,
        Sdrnmas_StatusFlg,
        Sdrnline_LineType,
        Sdrnline_UnitWeightUom,
        Rnsrmas_StatusFlg,
        Rnsrline_LineType,
        Rnsrline_UnitWeightUom,
        Rnsmas_StatusFlg,
        Rnsline_LineType,
        Rnsline_UnitWeightUom,
        Samplermas_StatusFlg,
        Samplerline_LineType,
        Samplerline_UnitWeightUom,
        Sampleimas_StatusFlg,
        Sampleiline_LineType,
        Sampleiline_UnitWeightUom,
        Sampletmas_StatusFlg,
        Sampletline_LineType,
        Sampletline_UnitWeightUom,
        Invtrnmas_StatusFlg,
        Invtrnline_LineType,
        Invtrnline_UnitWeightUom,
        Invtrnrmas_StatusFlg,
        Invtrnrline_LineType,
        Invtrnrline_UnitWeightUom,
        Invtrnimas_StatusFlg,
        Invtrniline_LineType,
        Invtrniline_UnitWeightUom,
        Invtrntmas_StatusFlg,
        Invtrntline_LineType,
        Invtrntline_UnitWeightUom,
        /**
         * PosPrintModelDtl has Type and Align under POS_PRINT_MODEL_DTL. The
         * PosdayendPrintModelDtl pair declared near the end of the enum uses the same TYPE and
         * ALIGN columns under POSDAYEND_PRINT_MODEL_DTL.
         */
        PosPrintModelDtl_Type,
        PosPrintModelDtl_Align,
        /**
         * PosShopMas has five columns under POS_SHOP_MAS: POS_TYPE, TYPE, HEAD_ROUND_TYPE,
         * DETAIL_ROUND_TYPE and QTY_ROUND_TYPE.
         */
        PosShopMas_PosType,
        PosShopMas_Type,
        PosShopMas_HeadRoundType,
        PosShopMas_DetailRoundType,
        PosShopMas_QtyRoundType,
        PosRegMas_StatusFlg,
        PosRegMas_PrintType,
        PosPayMethod_StatusFlg,
        PosVipMas_Gender,
        Chkbook_StatusFlg,
        /**
         * Nrrecmas and Nrinmas each have Type, PayMode and CrAccType, giving CR_ACC_TYPE. Npoutmas
         * below uses DrAccType instead, giving DR_ACC_TYPE, and the matching Other constants map
         * to NRRECOTHER, NRINOTHER and NPOUTOTHER with ACC_TYPE.
         */
        Nrrecmas_StatusFlg,
        Nrrecmas_Type,
        Nrrecmas_PayMode,
        Nrrecmas_CrAccType,
        Nrrecother_AccType,
        Nrinmas_StatusFlg,
        Nrinmas_Type,
        Nrinmas_PayMode,
        Nrinmas_CrAccType,
        Nrinother_AccType,
        Npoutmas_StatusFlg,
        Npoutmas_Type,
        Npoutmas_PayMode,
        Npoutmas_DrAccType,
        Npoutother_AccType,
        Contramas_StatusFlg,
        Clrbhmas_StatusFlg,
        Clrbhmas_AccType,
        Bankrecmas_StatusFlg,
        Bankrevmas_StatusFlg,
        Bankrevmas_AccType,
        PosMcMas_StatusFlg,
        /**
         * PosMcItem_SubType1 gives SUB_TYPE1, with the digit joined to TYPE as in the EpTax modes.
         * The two PosMcItem constants therefore differ only by that trailing 1.
         */
        PosMcItem_SubType,
        PosMcItem_SubType1,
        PosMcItemBuy_PdtFlg,
        PosMcItemCam_PdtFlg,
        /**
         * PosMCHead is written with two capitals, yet it maps to POS_MC_HEAD, just as PosMcMas
         * maps to POS_MC_MAS. The casing of the constant does not decide the string.
         */
        PosMCHead_EachFlg,
        /**
         * The Nr collection constants (Nrdtl, Nrcolline, Nrwdline, Nrcahline) all use PAY_MODE and
         * CR_ACC_TYPE. The Np ones (Npdtl, Npcahline) use PAY_MODE and DR_ACC_TYPE.
         */
        Nrdtl_StatusFlg,
        Nrdtl_PayMode,
        Nrdtl_CrAccType,
        Nrcolmas_StatusFlg,
        Nrcolline_PayMode,
        Nrcolline_CrAccType,
        Nrwdmas_StatusFlg,
        Nrwdline_PayMode,
        Nrwdline_CrAccType,
        Nrcahmas_StatusFlg,
        Nrcahline_PayMode,
        Nrcahline_CrAccType,
        Nrcahother_AccType,
        Npdtl_StatusFlg,
        Npdtl_PayMode,
        Npdtl_DrAccType,
        Npcahmas_StatusFlg,
        Npcahline_PayMode,
        Npcahline_DrAccType,
        Npcahother_AccType,
        Prmas_StatusFlg,
        Prline_LineType,
        Prline_UnitWeightUom,
        Pochgmas_StatusFlg,
        Pochgline_LineType,
        Pochgline_UnitWeightUom,
        Sochgmas_StatusFlg,
        Sochgline_LineType,
        Sochgline_UnitWeightUom,
        Invtakemas_StatusFlg,
        Oinvmas_StatusFlg,
        Sbookingmas_StatusFlg,
        /**
         * Sbookingmas_BookType gives BOOK_TYPE. Enqsbooking_BookType, declared much later, uses
         * the same column under the ENQSBOOKING table string.
         */
        Sbookingmas_BookType,
        Sbookingline_LineType,
        /**
         * DataprepareMas has StatusFlg, SchType and SchMode here, and a fourth constant, SrcType,
         * declared much later. All four resolve to DATAPREPARE_MAS.
         */
        DataprepareMas_StatusFlg,
        DataprepareMas_SchType,
        DataprepareMas_SchMode,
        /**
         * InvSegmas_SegFlg gives INV_SEGMAS with SEG_FLG. ArapSegmas_SegFlg, declared later, gives
         * ARAP_SEGMAS with the same column.
         */
        InvSegmas_SegFlg,
        AgeprepareMas_StatusFlg,
        Stkmas_AbcType,
        Stkmas_DlyType,
        Accmas_DrcrFlg,
        Jobmas_StatusFlg,
        Jobinline_LineType,
        Jobinline_UnitWeightUom,
        Joboutline_LineType,
        Joboutline_UnitWeightUom,
        /**
         * ParamDatatype gives PARAM_DATATYPE, with Datatype kept as a single word because it has
         * no inner capital.
         */
        ExcelFinanceParam_ParamDatatype,
        Posmas_TransType,
        Posmas_StatusFlg,
        Posline_TransType,
        Posline_DiscType,
        Voutax_AccType,
        Taxdtl_TaxType,
        /**
         * Customer3pl and Supplier3pl map to CUSTOMER_3PL and SUPPLIER_3PL, with an underscore
         * before the digit. Inr3plmas maps to INR3PLMAS and Pb3plMas to PB3PL_MAS with no
         * underscore before it, so digit handling differs from constant to constant.
         */
        Customer3pl_StatusFlg,
        Supplier3pl_StatusFlg,
        Inr3plmas_StatusFlg,
        Inr3plline_LineType,
        Inr3plline_UnitWeightUom,
        In3plmas_StatusFlg,
        In3plline_LineType,
        In3plline_UnitWeightUom,
        Outr3plmas_StatusFlg,
        Outr3plline_LineType,
        Outr3plline_UnitWeightUom,
        Out3plmas_StatusFlg,
        Out3plline_LineType,
        Out3plline_UnitWeightUom,
        /**
         * Whpostline has both STATUS_FLG and MOVE_FLG under WHPOSTLINE. Whpostmas keeps only
         * STATUS_FLG.
         */
        Whpostmas_StatusFlg,
        Whpostline_StatusFlg,
        Whpostline_MoveFlg,
        Whqty_StatusFlg,
        /**
         * AssetCat_DeprType gives ASSET_CAT with DEPR_TYPE. The Assetgenline columns USAGE_CAT,
         * DEPR_FLG and DEPR_TYPE recur later under ASSETMAS.
         */
        AssetCat_DeprType,
        Assetgenmas_StatusFlg,
        Assetgenline_UsageCat,
        Assetgenline_DeprFlg,
        Assetgenline_DeprType,
        TmpStklevel_Type,
        Assetregmas_StatusFlg,
        Assetdepmas_StatusFlg,
        Assetdelmas_StatusFlg,
        Assetvalmas_StatusFlg,
        Assetadjmas_StatusFlg,
        Assetrelocmas_StatusFlg,
        /**
         * The constant is spelled MovdeFlg but maps to column MOVE_FLG under WHMOVE, the same
         * column string as Invmove_MoveFlg. Callers must use the spelling as declared, since the
         * enum has no MoveFlg constant for Whmove.
         */
        Whmove_MovdeFlg,
        /**
         * The CageprepareMas and SageprepareMas constants map to CAGEPREPARE_MAS and
         * SAGEPREPARE_MAS. AgeprepareMas, declared earlier, maps to AGEPREPARE_MAS, and all three
         * use STATUS_FLG.
         */
        CageprepareMas_StatusFlg,
        SageprepareMas_StatusFlg,
        Assetmas_StatusFlg,
        Assetmas_UsageCat,
        Assetmas_DeprFlg,
        Assetmas_DeprType,
        PosPayMethod_RefType,
        Pb3plMas_PbPriority,
        Pb3plMas_StatusFlg,
        Equipmentmas_StatusFlg,
        /**
         * Resourcemas columns split at every capital: StdLbType gives STD_LB_TYPE, StdOhType gives
         * STD_OH_TYPE and StdOptType gives STD_OPT_TYPE.
         */
        Resourcemas_StatusFlg,
        Resourcemas_StdLbType,
        Resourcemas_StdOhType,
        Resourcemas_StdOptType,
        Optmas_OptType,
        ArapSegmas_SegFlg,
        Routemas_StatusFlg,
        /**
         * Routeopt has SETUP_UOM, OPT_UOM and OPT_TIME_FLG here. A fourth Routeopt constant,
         * OptType, is declared much later and also resolves to ROUTEOPT.
         */
        Routeopt_SetupUom,
        Routeopt_OptUom,
        Routeopt_OptTimeFlg,
        Bommas_BomType,
        Bommas_StatusFlg,
        Bommat_LineType,
        Bommat_StatusFlg,
        /**
         * WoType gives WO_TYPE under five table strings: WOMAS, MATIMAS, MATRMAS, FGRMAS and
         * WORPTLINE.
         */
        Womas_StatusFlg,
        Womas_WoType,
        Womat_LineType,
        Woopt_OptType,
        Wochg_LineType,
        Matimas_StatusFlg,
        Matimas_WoType,
        Matiline_LineType,
        Matrmas_StatusFlg,
        Matrmas_WoType,
        Matrline_LineType,
        Fgrmas_StatusFlg,
        Fgrmas_WoType,
        Fgrline_LineType,
        Fgrchg_LineType,
        Whbintrnmas_StatusFlg,
        Whchargemas_StatusFlg,
        Wh3plchargemas_StatusFlg,
        /**
         * Wh3plchargemas uses SCH_TYPE and SCH_MODE, the same column strings as DataprepareMas.
         */
        Wh3plchargemas_SchType,
        Wh3plchargemas_SchMode,
        Whowner_ChargeType,
        Bill3plmas_StatusFlg,
        RptAutomailMas_StatusFlg,
        RptAutomailMas_RptType,
        RptAutomailMas_RptMode,
        Leasemas_StatusFlg,
        Leasedtl_StatusFlg,
        SysSite_StatusFlg,
        InvcostMas_StatusFlg,
        Invvaluemas_StatusFlg,
        TmpTraceLine_StatusFlg,
        /**
         * MtMap and MtNode share the columns ACC_TYPE and SRC_CODE. MtMap adds STATUS_FLG and
         * MtNode adds PRICE_TYPE. The SrcCode constants are declared after PointSetting, away from
         * the rest of each group.
         */
        MtMap_AccType,
        MtMap_StatusFlg,
        MtNode_AccType,
        MtNode_PriceType,
        /**
         * Table and column strings are identical here: both are POINT_SETTING.
         */
        PointSetting_PointSetting,
        MtMap_SrcCode,
        MtNode_SrcCode,
        Prcost_Type,
        /**
         * Stktakeplan has StatusFlg and TakeType here and TakeMethod later, all under STKTAKEPLAN.
         * StktakestoreEmp maps to STKTAKESTORE_EMP.
         */
        Stktakeplan_StatusFlg,
        Stktakestore_StatusFlg,
        Stktakeplan_TakeType,
        StktakestoreEmp_StatusFlg,
        Docvaluemas_StatusFlg,
        PosMcGrpItem_LineType,
        PurchargeOrg_DisType,
        Fomas_StatusFlg,
        /**
         * Mrpmas has Type here and StkType a few lines later. Both resolve to MRPMAS, with the
         * columns TYPE and STK_TYPE.
         */
        Mrpmas_Type,
        MrpprepareMas_StatusFlg,
        Worptmas_StatusFlg,
        Worptline_WoType,
        Worptline_OptType,
        Mrpmas_StkType,
        Redeemmas_StatusFlg,
        Redeemitem_LineType,
        /**
         * The four Expcost constants give LB_DIS_TYPE, FOH_DIS_TYPE, VOH_DIS_TYPE and
         * OPT_DIS_TYPE, all under EXPCOST.
         */
        Expcost_LbDisType,
        Expcost_FohDisType,
        Expcost_VohDisType,
        Expcost_OptDisType,
        /**
         * ParaRenk1 and ParaRenk2 give PARA_RENK1 and PARA_RENK2. The same two columns appear
         * again under QCLINE through the Qcline constants.
         */
        Qcitem_ParaRenk1,
        Qcitem_ParaRenk2,
        PrecostMas_StatusFlg,
        Qcmas_StatusFlg,
        Qcmas_QcStatus,
        Qcline_ParaRenk1,
        Qcline_ParaRenk2,
        Stkqty_Type,
        DataprepareMas_SrcType,
        PosBarcodeModelDtl_Align,
        EpDept_DeptType,
        Mpsmas_StatusFlg,
        /**
         * The four Posaudit constants use LINE_TYPE, TYPE, TRANS_TYPE and DISC_TYPE. The
         * TRANS_TYPE and DISC_TYPE columns also appear under POSMAS and POSLINE.
         */
        Posaudit_LineType,
        Posaudit_Type,
        Posaudit_TransType,
        Posaudit_DiscType,
        /**
         * Customer_DefPb and EpLoc_DefPb both give DEF_PB. The CUSTOMER and EP_LOC tables each
         * already have another constant earlier in the enum.
         */
        Customer_DefPb,
        EpLoc_DefPb,
        TempGlTrbk_DrcrFlg,
        Mthclosemas_StatusFlg,
        InvtrntypeStoretype_MoveFlg,
        Routeopt_OptType,
        Jobattrmas_StatusFlg,
        Gldtl_TransType,
        Stktakeplan_TakeMethod,
        /**
         * Wpoline, Wgrline and Wrnsline declare only UnitWeightUom and no LineType. Their families
         * therefore each have two constants instead of three.
         */
        Wpomas_StatusFlg,
        Wpoline_UnitWeightUom,
        Wgrmas_StatusFlg,
        Wgrline_UnitWeightUom,
        Wrnsmas_StatusFlg,
        Wrnsline_UnitWeightUom,
        Frptmas_Type,
        /**
         * The three EpbmasSyntbl flags give REC_KEY_FLG, SHARE_ORG_FLG and INOUT_FLG under
         * EPBMAS_SYNTBL.
         */
        EpbmasSyntbl_RecKeyFlg,
        EpbmasSyntbl_ShareOrgFlg,
        EpbmasSyntbl_InoutFlg,
        Svmas_StatusFlg,
        Iafmas_Filetype,
        Bulletin_StatusFlg,
        Dayclosemas_StatusFlg,
        Enqsbooking_BookType,
        CashflowCode_MoveFlg,
        /**
         * Svmas_CsFlg gives CS_FLG, the same column string as WhownerOrg_CsFlg, under the SVMAS
         * table string.
         */
        Svmas_CsFlg,
        Enqdnrnc_Type,
        InvStoreAttr_StatusFlg,
        WfmasNode_SrcType,
        /**
         * The lower-case l or r after the underscore becomes a separate L_ or R_ prefix in the
         * column. lAccType gives L_ACC_TYPE and rAccType gives R_ACC_TYPE, both under
         * FRPTFORMATLINE.
         */
        Frptformatline_lAccType,
        Frptformatline_rAccType,
        Frptformatline_lMoveFlg,
        Pointadjmas_StatusFlg,
        /**
         * WfmasNode_SysProcedure has ordinal 466, but its branch is the last in the chain. It is
         * matched only after 473 failed comparisons, which makes it the slowest constant to
         * resolve.
         */
        WfmasNode_SysProcedure,
        PosVipOptometry_Type,
        Costitem_CostType,
        /**
         * The Posdayend pair has ordinals 469 and 470. The chain tests them as numbers 213 and
         * 214, right after the PosPrintModelDtl branches.
         */
        PosdayendPrintModelDtl_Type,
        PosdayendPrintModelDtl_Align,
        /**
         * PurtypeWf and SaletypeWf give PURTYPE_WF and SALETYPE_WF with APP_CODE.
         */
        PurtypeWf_AppCode,
        SaletypeWf_AppCode,
        /**
         * This is the last constant, with ordinal 473. The comma before the closing brace is legal
         * Java, so a new constant can be appended after it without touching this line.
         */
        Frptformatline_rMoveFlg,}

    /**
     * This is the only public entry point. A fresh factory is created on every call and is never
     * kept, so no state is shared between calls. A null supportedSystemConstantRenderer throws
     * NullPointerException inside doCreateSystemConstantRenderer. An unmapped constant yields
     * null, so callers must handle a null result. The charset is passed through unchanged.
     */
    public static SystemConstantRenderer createSystemConstantRenderer(SupportedSystemConstantRenderer supportedSystemConstantRenderer, String charset) {
        // The instance exists only so the lookup can be an instance method. Constructing it has no
        // visible side effect, because both the constructor and the class carry no state. For
        // example, passing EpEmp_Gender with any charset ends in new SystemConstantRenderer with
        // the arguments EP_EMP, GENDER and that charset.
        return new SystemConstantRendererFactory().doCreateSystemConstantRenderer(supportedSystemConstantRenderer, charset);
    }

    /**
     * The constructor is private, so code outside this class cannot create a factory, and the
     * static method is the only place one is made.
     */
    private SystemConstantRendererFactory() {
    }

    /**
     * Maps one enum constant to its table and column strings by walking the if-else chain from top
     * to bottom. Each branch builds and returns a new SystemConstantRenderer, so two calls with
     * the same constant yield two distinct objects, and nothing is cached between calls.
     */
    private SystemConstantRenderer doCreateSystemConstantRenderer(SupportedSystemConstantRenderer supportedSystemConstantRenderer, String charset) {
        // Enum equality is identity, so each test is a reference comparison. At most one branch
        // can match, because the constants are distinct objects. The order of the branches
        // therefore changes only how many comparisons run before the match, never which renderer
        // comes back.
        if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crmcampaign_StatusFlg)) {
            // For Crmcampaign_StatusFlg, the first test matches at once. The result is a renderer
            // for CRMCAMPAIGN and STATUS_FLG, with the caller's charset passed as the third
            // argument.
            return new SystemConstantRenderer("CRMCAMPAIGN", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.CrmleadContact_StatusFlg)) {
            return new SystemConstantRenderer("CRMLEAD_CONTACT", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crmlead_StatusFlg)) {
            return new SystemConstantRenderer("CRMLEAD", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.CustomerContact_StatusFlg)) {
            return new SystemConstantRenderer("CUSTOMER_CONTACT", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Customer_StatusFlg)) {
            return new SystemConstantRenderer("CUSTOMER", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpAppSetting_SetFlg)) {
            return new SystemConstantRenderer("EP_APP_SETTING", "SET_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpDept_StatusFlg)) {
            return new SystemConstantRenderer("EP_DEPT", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpDivision_StatusFlg)) {
            return new SystemConstantRenderer("EP_DIVISION", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpEmp_Gender)) {
            // EP_EMP appears in two consecutive branches with different columns. A table string
            // alone does not identify a branch; only the table and column pair does.
            return new SystemConstantRenderer("EP_EMP", "GENDER", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpEmp_StatusFlg)) {
            return new SystemConstantRenderer("EP_EMP", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpSysSetting_SetFlg)) {
            return new SystemConstantRenderer("EP_SYS_SETTING", "SET_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTax_TaxCat)) {
            // The EP_TAX branches run together. EpTax_TaxType, the last of them, matches on test
            // number 16 after 15 failed comparisons and returns EP_TAX with TAX_TYPE.
            return new SystemConstantRenderer("EP_TAX", "TAX_CAT", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTax_TaxFlg)) {
            return new SystemConstantRenderer("EP_TAX", "TAX_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTax_TaxMode1)) {
            return new SystemConstantRenderer("EP_TAX", "TAX_MODE1", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTax_TaxMode2)) {
            return new SystemConstantRenderer("EP_TAX", "TAX_MODE2", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTax_TaxType)) {
            return new SystemConstantRenderer("EP_TAX", "TAX_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpUser_StatusFlg)) {
            return new SystemConstantRenderer("EP_USER", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SupplierContact_StatusFlg)) {
            return new SystemConstantRenderer("SUPPLIER_CONTACT", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Supplier_StatusFlg)) {
            return new SystemConstantRenderer("SUPPLIER", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasAlert_AlertTo)) {
            return new SystemConstantRenderer("WFMAS_ALERT", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasAlert_AlertType)) {
            return new SystemConstantRenderer("WFMAS_ALERT", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasAlert_HUom)) {
            return new SystemConstantRenderer("WFMAS_ALERT", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wfmas_LeadTimeUom)) {
            return new SystemConstantRenderer("WFMAS", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeAlert_AlertTo)) {
            return new SystemConstantRenderer("WFMAS_NODE_ALERT", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeAlert_AlertType)) {
            return new SystemConstantRenderer("WFMAS_NODE_ALERT", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeAlert_HUom)) {
            return new SystemConstantRenderer("WFMAS_NODE_ALERT", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNode_LeadTimeUom)) {
            return new SystemConstantRenderer("WFMAS_NODE", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNode_NodeType)) {
            return new SystemConstantRenderer("WFMAS_NODE", "NODE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeTaskAlert_AlertTo)) {
            return new SystemConstantRenderer("WFMAS_NODE_TASK_ALERT", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeTaskAlert_AlertType)) {
            return new SystemConstantRenderer("WFMAS_NODE_TASK_ALERT", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeTaskAlert_HUom)) {
            return new SystemConstantRenderer("WFMAS_NODE_TASK_ALERT", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNodeTask_LeadTimeUom)) {
            return new SystemConstantRenderer("WFMAS_NODE_TASK", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wfmas_StatusFlg)) {
            // This test comes after every Wfmas node and task branch, matching the enum order.
            // Wfmas_StatusFlg and Wfmas_LeadTimeUom are therefore several branches apart even
            // though both resolve to WFMAS.
            return new SystemConstantRenderer("WFMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wfnode_LeadTimeUom)) {
            return new SystemConstantRenderer("WFNODE", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wfnode_NodeType)) {
            return new SystemConstantRenderer("WFNODE", "NODE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfnodeTask_LeadTimeUom)) {
            return new SystemConstantRenderer("WFNODE_TASK", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfnodeTask_MustFlg)) {
            return new SystemConstantRenderer("WFNODE_TASK", "MUST_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wftask_LeadTimeUom)) {
            return new SystemConstantRenderer("WFTASK", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Glaccgroup_AccType)) {
            return new SystemConstantRenderer("GLACCGROUP", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Accmas_AccType)) {
            return new SystemConstantRenderer("ACCMAS", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Accmas_Accindex)) {
            return new SystemConstantRenderer("ACCMAS", "ACCINDEX", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Accmas_Acclevel)) {
            return new SystemConstantRenderer("ACCMAS", "ACCLEVEL", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMas_StatusFlg)) {
            // The chain tests WfdMas_StatusFlg, with ordinal 43, before WfdMas_LeadTimeUom, with
            // ordinal 42, the reverse of their enum order. StatusFlg matches on test 43 and
            // LeadTimeUom on test 44; the results are the same as with the order unswapped.
            return new SystemConstantRenderer("WFD_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMas_LeadTimeUom)) {
            return new SystemConstantRenderer("WFD_MAS", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNode_LeadTimeUom)) {
            return new SystemConstantRenderer("WFD_MAS_NODE", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNode_NodeType)) {
            return new SystemConstantRenderer("WFD_MAS_NODE", "NODE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeTask_LeadTimeUom)) {
            return new SystemConstantRenderer("WFD_MAS_NODE_TASK", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasAlert_AlertTo)) {
            // For WfdMasAlert_AlertTo the result is WFD_MAS with ALERT_TO. This shares its table
            // string with the WfdMas_StatusFlg branch above, so only the column tells the two
            // pairs apart.
            return new SystemConstantRenderer("WFD_MAS", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasAlert_AlertType)) {
            return new SystemConstantRenderer("WFD_MAS", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasAlert_HUom)) {
            return new SystemConstantRenderer("WFD_MAS", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeAlert_AlertTo)) {
            return new SystemConstantRenderer("WFD_MAS_NODE", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeAlert_AlertType)) {
            return new SystemConstantRenderer("WFD_MAS_NODE", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeAlert_HUom)) {
            return new SystemConstantRenderer("WFD_MAS_NODE", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeTaskAlert_AlertTo)) {
            // For WfdMasNodeTaskAlert_AlertTo the result is WFD_MAS_NODE_TASK with ALERT_TO. The
            // table string is the same one WfdMasNodeTask_LeadTimeUom returns.
            return new SystemConstantRenderer("WFD_MAS_NODE_TASK", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeTaskAlert_AlertType)) {
            return new SystemConstantRenderer("WFD_MAS_NODE_TASK", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdMasNodeTaskAlert_HUom)) {
            return new SystemConstantRenderer("WFD_MAS_NODE_TASK", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTask_StatusFlg)) {
            return new SystemConstantRenderer("WFD_TASK", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTask_LeadTimeUom)) {
            return new SystemConstantRenderer("WFD_TASK", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTask_CompleteFlg)) {
            return new SystemConstantRenderer("WFD_TASK", "COMPLETE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTaskAlert_AlertType)) {
            // Here AlertType is tested before AlertTo, the reverse of the WfdMas alert groups
            // above. Each group follows its own enum order.
            return new SystemConstantRenderer("WFD_TASK_ALERT", "ALERT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTaskAlert_AlertTo)) {
            return new SystemConstantRenderer("WFD_TASK_ALERT", "ALERT_TO", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdTaskAlert_HUom)) {
            return new SystemConstantRenderer("WFD_TASK_ALERT", "H_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdNode_StatusFlg)) {
            return new SystemConstantRenderer("WFD_NODE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdNode_LeadTimeUom)) {
            return new SystemConstantRenderer("WFD_NODE", "LEAD_TIME_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfdNode_CompleteFlg)) {
            return new SystemConstantRenderer("WFD_NODE", "COMPLETE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nonstkmas_StatusFlg)) {
            return new SystemConstantRenderer("NONSTKMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Purcharge_StatusFlg)) {
            return new SystemConstantRenderer("PURCHARGE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Salescharge_StatusFlg)) {
            return new SystemConstantRenderer("SALESCHARGE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invmove_MoveFlg)) {
            // For Invmove_MoveFlg the result is INVMOVE with MOVE_FLG. Whmove_MovdeFlg, much
            // further down, returns the same MOVE_FLG column under WHMOVE.
            return new SystemConstantRenderer("INVMOVE", "MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invmove_ZerocostFlg)) {
            return new SystemConstantRenderer("INVMOVE", "ZEROCOST_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTodo_TodoType)) {
            return new SystemConstantRenderer("EP_TODO", "TODO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpTodo_StatusFlg)) {
            return new SystemConstantRenderer("EP_TODO", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crmopp_StatusFlg)) {
            return new SystemConstantRenderer("CRMOPP", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpLoc_Timezone)) {
            return new SystemConstantRenderer("EP_LOC", "TIMEZONE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpUser_Timezone)) {
            // The other EP_USER branch, for StatusFlg, sits much earlier in the chain. The two
            // branches are independent, because each test compares exactly one constant.
            return new SystemConstantRenderer("EP_USER", "TIMEZONE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpDashboard_DashboardType)) {
            return new SystemConstantRenderer("EP_DASHBOARD", "DASHBOARD_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SalepbMas_PbPriority)) {
            return new SystemConstantRenderer("SALEPB_MAS", "PB_PRIORITY", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SalepbMas_StatusFlg)) {
            return new SystemConstantRenderer("SALEPB_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SalepbItem_StkFlg)) {
            return new SystemConstantRenderer("SALEPB_ITEM", "STK_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_StatusFlg)) {
            return new SystemConstantRenderer("STKMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_Type)) {
            return new SystemConstantRenderer("STKMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_Source)) {
            return new SystemConstantRenderer("STKMAS", "SOURCE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_CostType)) {
            return new SystemConstantRenderer("STKMAS", "COST_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.StkmasSupp_StatusFlg)) {
            return new SystemConstantRenderer("STKMAS_SUPP", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_UnitWeightUom)) {
            // This is the fifth STKMAS branch in this run. The AbcType and DlyType branches for
            // the same table come much later, so a search for STKMAS has to cover both runs.
            return new SystemConstantRenderer("STKMAS", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PurpbMas_PbPriority)) {
            return new SystemConstantRenderer("PURPB_MAS", "PB_PRIORITY", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PurpbMas_StatusFlg)) {
            return new SystemConstantRenderer("PURPB_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PurpbItem_StkFlg)) {
            return new SystemConstantRenderer("PURPB_ITEM", "STK_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fperiod_OpenFlg)) {
            return new SystemConstantRenderer("FPERIOD", "OPEN_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fperiod_TaxStatus)) {
            return new SystemConstantRenderer("FPERIOD", "TAX_STATUS", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WhownerOrg_CsFlg)) {
            return new SystemConstantRenderer("WHOWNER_ORG", "CS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Voumas_StatusFlg)) {
            return new SystemConstantRenderer("VOUMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whbinmas_StatusFlg)) {
            return new SystemConstantRenderer("WHBINMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Storemas_StoreType)) {
            return new SystemConstantRenderer("STOREMAS", "STORE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Vouline_AccType)) {
            return new SystemConstantRenderer("VOULINE", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlowner_OwnerType)) {
            return new SystemConstantRenderer("MLOWNER", "OWNER_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlchg_ChgFlg)) {
            return new SystemConstantRenderer("MLCHG", "CHG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Kitmas_LineType)) {
            return new SystemConstantRenderer("KITMAS", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Kitmas_KitQtyFlg)) {
            return new SystemConstantRenderer("KITMAS", "KIT_QTY_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Kitmas_KitPriceFlg)) {
            // For Kitmas_KitPriceFlg the result is KITMAS with KIT_PRICE_FLG. The next branch
            // switches to the KITITEM table string even though its column is LINE_TYPE, like
            // Kitmas_LineType.
            return new SystemConstantRenderer("KITMAS", "KIT_PRICE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Kititem_LineType)) {
            return new SystemConstantRenderer("KITITEM", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mldmas_StatusFlg)) {
            return new SystemConstantRenderer("MLDMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinrmas_StatusFlg)) {
            return new SystemConstantRenderer("INVINRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinrline_LineType)) {
            return new SystemConstantRenderer("INVINRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinrline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVINRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Projmas_StatusFlg)) {
            return new SystemConstantRenderer("PROJMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Marking_StatusFlg)) {
            return new SystemConstantRenderer("MARKING", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mldchg_ChgFlg)) {
            return new SystemConstantRenderer("MLDCHG", "CHG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlmaschg_ChgFlg)) {
            return new SystemConstantRenderer("MLMASCHG", "CHG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlmas_StatusFlg)) {
            return new SystemConstantRenderer("MLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlmas_ArrColFlg)) {
            return new SystemConstantRenderer("MLMAS", "ARR_COL_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinmas_StatusFlg)) {
            return new SystemConstantRenderer("INVINMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinline_LineType)) {
            return new SystemConstantRenderer("INVINLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invinline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVINLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutrmas_StatusFlg)) {
            return new SystemConstantRenderer("INVOUTRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutrline_LineType)) {
            return new SystemConstantRenderer("INVOUTRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutrline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVOUTRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutmas_StatusFlg)) {
            return new SystemConstantRenderer("INVOUTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutline_LineType)) {
            return new SystemConstantRenderer("INVOUTLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invoutline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVOUTLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlbillmas_StatusFlg)) {
            return new SystemConstantRenderer("MLBILLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlbillline_ChgFlg)) {
            // For Mlbillline_ChgFlg the result is MLBILLLINE, with three consecutive L's, and
            // CHG_FLG. The table string is the constant's prefix upper-cased as is.
            return new SystemConstantRenderer("MLBILLLINE", "CHG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlsinvmas_StatusFlg)) {
            return new SystemConstantRenderer("MLSINVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mlsinvline_ChgFlg)) {
            return new SystemConstantRenderer("MLSINVLINE", "CHG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Quotmas_StatusFlg)) {
            return new SystemConstantRenderer("QUOTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Quotline_LineType)) {
            return new SystemConstantRenderer("QUOTLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Quotline_UnitWeightUom)) {
            return new SystemConstantRenderer("QUOTLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Somas_StatusFlg)) {
            return new SystemConstantRenderer("SOMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Soline_LineType)) {
            return new SystemConstantRenderer("SOLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Soline_UnitWeightUom)) {
            return new SystemConstantRenderer("SOLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Dpmas_StatusFlg)) {
            return new SystemConstantRenderer("DPMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Dpline_LineType)) {
            return new SystemConstantRenderer("DPLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Dpline_UnitWeightUom)) {
            return new SystemConstantRenderer("DPLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Domas_StatusFlg)) {
            return new SystemConstantRenderer("DOMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Doline_LineType)) {
            return new SystemConstantRenderer("DOLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Doline_UnitWeightUom)) {
            return new SystemConstantRenderer("DOLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invmas_StatusFlg)) {
            return new SystemConstantRenderer("INVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invline_LineType)) {
            return new SystemConstantRenderer("INVLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnmas_StatusFlg)) {
            return new SystemConstantRenderer("CRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnline_LineType)) {
            return new SystemConstantRenderer("CRNLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnline_UnitWeightUom)) {
            return new SystemConstantRenderer("CRNLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Drnmas_StatusFlg)) {
            return new SystemConstantRenderer("DRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Drnline_LineType)) {
            return new SystemConstantRenderer("DRNLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Drnline_UnitWeightUom)) {
            return new SystemConstantRenderer("DRNLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Plumas_LineType)) {
            // Plumas_LineType is tested here as test number 146, between the Drnline and
            // Invpostmas branches, although its ordinal is 127. Callers see no difference apart
            // from the comparison count.
            return new SystemConstantRenderer("PLUMAS", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invpostmas_StatusFlg)) {
            return new SystemConstantRenderer("INVPOSTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncmas_StatusFlg)) {
            return new SystemConstantRenderer("RNCMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncline_LineType)) {
            return new SystemConstantRenderer("RNCLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncline_UnitWeightUom)) {
            return new SystemConstantRenderer("RNCLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncrmas_StatusFlg)) {
            return new SystemConstantRenderer("RNCRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncrline_LineType)) {
            return new SystemConstantRenderer("RNCRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rncrline_UnitWeightUom)) {
            return new SystemConstantRenderer("RNCRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnrmas_StatusFlg)) {
            return new SystemConstantRenderer("CRNRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnrline_LineType)) {
            return new SystemConstantRenderer("CRNRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Crnrline_UnitWeightUom)) {
            return new SystemConstantRenderer("CRNRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Cinvmas_StatusFlg)) {
            return new SystemConstantRenderer("CINVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Cinvline_LineType)) {
            return new SystemConstantRenderer("CINVLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Cinvline_UnitWeightUom)) {
            return new SystemConstantRenderer("CINVLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rfqmas_StatusFlg)) {
            return new SystemConstantRenderer("RFQMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rfqline_LineType)) {
            return new SystemConstantRenderer("RFQLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rfqline_UnitWeightUom)) {
            return new SystemConstantRenderer("RFQLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pomas_StatusFlg)) {
            return new SystemConstantRenderer("POMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Poline_LineType)) {
            return new SystemConstantRenderer("POLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Poline_UnitWeightUom)) {
            return new SystemConstantRenderer("POLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Spmas_StatusFlg)) {
            return new SystemConstantRenderer("SPMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Spline_LineType)) {
            return new SystemConstantRenderer("SPLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Spline_UnitWeightUom)) {
            return new SystemConstantRenderer("SPLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Grmas_StatusFlg)) {
            return new SystemConstantRenderer("GRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Grline_LineType)) {
            return new SystemConstantRenderer("GRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Grline_UnitWeightUom)) {
            return new SystemConstantRenderer("GRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sinvmas_StatusFlg)) {
            return new SystemConstantRenderer("SINVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sinvline_LineType)) {
            return new SystemConstantRenderer("SINVLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sinvline_UnitWeightUom)) {
            return new SystemConstantRenderer("SINVLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnmas_StatusFlg)) {
            return new SystemConstantRenderer("SCRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnline_LineType)) {
            return new SystemConstantRenderer("SCRNLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnline_UnitWeightUom)) {
            return new SystemConstantRenderer("SCRNLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnrmas_StatusFlg)) {
            return new SystemConstantRenderer("SCRNRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnrline_LineType)) {
            return new SystemConstantRenderer("SCRNRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Scrnrline_UnitWeightUom)) {
            return new SystemConstantRenderer("SCRNRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sdrnmas_StatusFlg)) {
            return new SystemConstantRenderer("SDRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sdrnline_LineType)) {
            return new SystemConstantRenderer("SDRNLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sdrnline_UnitWeightUom)) {
            return new SystemConstantRenderer("SDRNLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsrmas_StatusFlg)) {
            return new SystemConstantRenderer("RNSRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsrline_LineType)) {
            return new SystemConstantRenderer("RNSRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsrline_UnitWeightUom)) {
            return new SystemConstantRenderer("RNSRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsmas_StatusFlg)) {
            return new SystemConstantRenderer("RNSMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsline_LineType)) {
            return new SystemConstantRenderer("RNSLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Rnsline_UnitWeightUom)) {
            return new SystemConstantRenderer("RNSLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Samplermas_StatusFlg)) {
            return new SystemConstantRenderer("SAMPLERMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Samplerline_LineType)) {
            return new SystemConstantRenderer("SAMPLERLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Samplerline_UnitWeightUom)) {
            return new SystemConstantRenderer("SAMPLERLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampleimas_StatusFlg)) {
            return new SystemConstantRenderer("SAMPLEIMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampleiline_LineType)) {
            return new SystemConstantRenderer("SAMPLEILINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampleiline_UnitWeightUom)) {
            return new SystemConstantRenderer("SAMPLEILINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampletmas_StatusFlg)) {
            return new SystemConstantRenderer("SAMPLETMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampletline_LineType)) {
            return new SystemConstantRenderer("SAMPLETLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sampletline_UnitWeightUom)) {
            return new SystemConstantRenderer("SAMPLETLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnmas_StatusFlg)) {
            return new SystemConstantRenderer("INVTRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnline_LineType)) {
            return new SystemConstantRenderer("INVTRNLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVTRNLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnrmas_StatusFlg)) {
            return new SystemConstantRenderer("INVTRNRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnrline_LineType)) {
            return new SystemConstantRenderer("INVTRNRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnrline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVTRNRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrnimas_StatusFlg)) {
            return new SystemConstantRenderer("INVTRNIMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrniline_LineType)) {
            return new SystemConstantRenderer("INVTRNILINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrniline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVTRNILINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrntmas_StatusFlg)) {
            return new SystemConstantRenderer("INVTRNTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrntline_LineType)) {
            return new SystemConstantRenderer("INVTRNTLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtrntline_UnitWeightUom)) {
            return new SystemConstantRenderer("INVTRNTLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosPrintModelDtl_Type)) {
            return new SystemConstantRenderer("POS_PRINT_MODEL_DTL", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosPrintModelDtl_Align)) {
            return new SystemConstantRenderer("POS_PRINT_MODEL_DTL", "ALIGN", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosdayendPrintModelDtl_Type)) {
            // The Posdayend branches are placed directly after the PosPrintModelDtl ones, although
            // their constants are declared near the end of the enum. They match on tests 213 and
            // 214 and return POSDAYEND_PRINT_MODEL_DTL with TYPE and ALIGN.
            return new SystemConstantRenderer("POSDAYEND_PRINT_MODEL_DTL", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosdayendPrintModelDtl_Align)) {
            return new SystemConstantRenderer("POSDAYEND_PRINT_MODEL_DTL", "ALIGN", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosShopMas_PosType)) {
            return new SystemConstantRenderer("POS_SHOP_MAS", "POS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosShopMas_Type)) {
            return new SystemConstantRenderer("POS_SHOP_MAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosShopMas_HeadRoundType)) {
            return new SystemConstantRenderer("POS_SHOP_MAS", "HEAD_ROUND_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosShopMas_DetailRoundType)) {
            return new SystemConstantRenderer("POS_SHOP_MAS", "DETAIL_ROUND_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosShopMas_QtyRoundType)) {
            // For PosShopMas_QtyRoundType the result is POS_SHOP_MAS with QTY_ROUND_TYPE. It is
            // the last of five consecutive branches on that table string.
            return new SystemConstantRenderer("POS_SHOP_MAS", "QTY_ROUND_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosRegMas_StatusFlg)) {
            return new SystemConstantRenderer("POS_REG_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosRegMas_PrintType)) {
            return new SystemConstantRenderer("POS_REG_MAS", "PRINT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosPayMethod_StatusFlg)) {
            return new SystemConstantRenderer("POS_PAY_METHOD", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosVipMas_Gender)) {
            return new SystemConstantRenderer("POS_VIP_MAS", "GENDER", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Chkbook_StatusFlg)) {
            return new SystemConstantRenderer("CHKBOOK", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrrecmas_StatusFlg)) {
            return new SystemConstantRenderer("NRRECMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrrecmas_Type)) {
            return new SystemConstantRenderer("NRRECMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrrecmas_PayMode)) {
            return new SystemConstantRenderer("NRRECMAS", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrrecmas_CrAccType)) {
            return new SystemConstantRenderer("NRRECMAS", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrrecother_AccType)) {
            return new SystemConstantRenderer("NRRECOTHER", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrinmas_StatusFlg)) {
            return new SystemConstantRenderer("NRINMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrinmas_Type)) {
            return new SystemConstantRenderer("NRINMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrinmas_PayMode)) {
            return new SystemConstantRenderer("NRINMAS", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrinmas_CrAccType)) {
            return new SystemConstantRenderer("NRINMAS", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrinother_AccType)) {
            return new SystemConstantRenderer("NRINOTHER", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npoutmas_StatusFlg)) {
            return new SystemConstantRenderer("NPOUTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npoutmas_Type)) {
            return new SystemConstantRenderer("NPOUTMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npoutmas_PayMode)) {
            return new SystemConstantRenderer("NPOUTMAS", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npoutmas_DrAccType)) {
            // Npoutmas returns DR_ACC_TYPE, whereas the Nrrecmas and Nrinmas branches above return
            // CR_ACC_TYPE for the same kind of constant.
            return new SystemConstantRenderer("NPOUTMAS", "DR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npoutother_AccType)) {
            return new SystemConstantRenderer("NPOUTOTHER", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Contramas_StatusFlg)) {
            return new SystemConstantRenderer("CONTRAMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Clrbhmas_StatusFlg)) {
            return new SystemConstantRenderer("CLRBHMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Clrbhmas_AccType)) {
            return new SystemConstantRenderer("CLRBHMAS", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bankrecmas_StatusFlg)) {
            return new SystemConstantRenderer("BANKRECMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bankrevmas_StatusFlg)) {
            return new SystemConstantRenderer("BANKREVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bankrevmas_AccType)) {
            return new SystemConstantRenderer("BANKREVMAS", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcMas_StatusFlg)) {
            return new SystemConstantRenderer("POS_MC_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcItem_SubType)) {
            return new SystemConstantRenderer("POS_MC_ITEM", "SUB_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcItem_SubType1)) {
            // For PosMcItem_SubType1 the result is POS_MC_ITEM with SUB_TYPE1. It is one test
            // after PosMcItem_SubType, which returns SUB_TYPE.
            return new SystemConstantRenderer("POS_MC_ITEM", "SUB_TYPE1", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcItemBuy_PdtFlg)) {
            return new SystemConstantRenderer("POS_MC_ITEM_BUY", "PDT_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcItemCam_PdtFlg)) {
            return new SystemConstantRenderer("POS_MC_ITEM_CAM", "PDT_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMCHead_EachFlg)) {
            // For PosMCHead_EachFlg the result is POS_MC_HEAD with EACH_FLG. The upper-case C in
            // the constant has no effect on the string.
            return new SystemConstantRenderer("POS_MC_HEAD", "EACH_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrdtl_StatusFlg)) {
            return new SystemConstantRenderer("NRDTL", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrdtl_PayMode)) {
            return new SystemConstantRenderer("NRDTL", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrdtl_CrAccType)) {
            return new SystemConstantRenderer("NRDTL", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcolmas_StatusFlg)) {
            return new SystemConstantRenderer("NRCOLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcolline_PayMode)) {
            return new SystemConstantRenderer("NRCOLLINE", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcolline_CrAccType)) {
            return new SystemConstantRenderer("NRCOLLINE", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrwdmas_StatusFlg)) {
            return new SystemConstantRenderer("NRWDMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrwdline_PayMode)) {
            return new SystemConstantRenderer("NRWDLINE", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrwdline_CrAccType)) {
            return new SystemConstantRenderer("NRWDLINE", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcahmas_StatusFlg)) {
            return new SystemConstantRenderer("NRCAHMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcahline_PayMode)) {
            return new SystemConstantRenderer("NRCAHLINE", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcahline_CrAccType)) {
            return new SystemConstantRenderer("NRCAHLINE", "CR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Nrcahother_AccType)) {
            return new SystemConstantRenderer("NRCAHOTHER", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npdtl_StatusFlg)) {
            return new SystemConstantRenderer("NPDTL", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npdtl_PayMode)) {
            return new SystemConstantRenderer("NPDTL", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npdtl_DrAccType)) {
            return new SystemConstantRenderer("NPDTL", "DR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npcahmas_StatusFlg)) {
            return new SystemConstantRenderer("NPCAHMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npcahline_PayMode)) {
            return new SystemConstantRenderer("NPCAHLINE", "PAY_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npcahline_DrAccType)) {
            return new SystemConstantRenderer("NPCAHLINE", "DR_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Npcahother_AccType)) {
            return new SystemConstantRenderer("NPCAHOTHER", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Prmas_StatusFlg)) {
            return new SystemConstantRenderer("PRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Prline_LineType)) {
            return new SystemConstantRenderer("PRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Prline_UnitWeightUom)) {
            return new SystemConstantRenderer("PRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pochgmas_StatusFlg)) {
            return new SystemConstantRenderer("POCHGMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pochgline_LineType)) {
            return new SystemConstantRenderer("POCHGLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pochgline_UnitWeightUom)) {
            return new SystemConstantRenderer("POCHGLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sochgmas_StatusFlg)) {
            return new SystemConstantRenderer("SOCHGMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sochgline_LineType)) {
            return new SystemConstantRenderer("SOCHGLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sochgline_UnitWeightUom)) {
            return new SystemConstantRenderer("SOCHGLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invtakemas_StatusFlg)) {
            return new SystemConstantRenderer("INVTAKEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Oinvmas_StatusFlg)) {
            return new SystemConstantRenderer("OINVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sbookingmas_StatusFlg)) {
            return new SystemConstantRenderer("SBOOKINGMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sbookingmas_BookType)) {
            return new SystemConstantRenderer("SBOOKINGMAS", "BOOK_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Sbookingline_LineType)) {
            return new SystemConstantRenderer("SBOOKINGLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.DataprepareMas_StatusFlg)) {
            return new SystemConstantRenderer("DATAPREPARE_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.DataprepareMas_SchType)) {
            return new SystemConstantRenderer("DATAPREPARE_MAS", "SCH_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.DataprepareMas_SchMode)) {
            return new SystemConstantRenderer("DATAPREPARE_MAS", "SCH_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.InvSegmas_SegFlg)) {
            return new SystemConstantRenderer("INV_SEGMAS", "SEG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.AgeprepareMas_StatusFlg)) {
            return new SystemConstantRenderer("AGEPREPARE_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_AbcType)) {
            // STKMAS has seven branches in total, split into two runs. These last two return
            // ABC_TYPE and DLY_TYPE.
            return new SystemConstantRenderer("STKMAS", "ABC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkmas_DlyType)) {
            return new SystemConstantRenderer("STKMAS", "DLY_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Accmas_DrcrFlg)) {
            return new SystemConstantRenderer("ACCMAS", "DRCR_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Jobmas_StatusFlg)) {
            return new SystemConstantRenderer("JOBMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Jobinline_LineType)) {
            return new SystemConstantRenderer("JOBINLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Jobinline_UnitWeightUom)) {
            return new SystemConstantRenderer("JOBINLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Joboutline_LineType)) {
            return new SystemConstantRenderer("JOBOUTLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Joboutline_UnitWeightUom)) {
            return new SystemConstantRenderer("JOBOUTLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.ExcelFinanceParam_ParamDatatype)) {
            return new SystemConstantRenderer("EXCEL_FINANCE_PARAM", "PARAM_DATATYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posmas_TransType)) {
            return new SystemConstantRenderer("POSMAS", "TRANS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posmas_StatusFlg)) {
            return new SystemConstantRenderer("POSMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posline_TransType)) {
            return new SystemConstantRenderer("POSLINE", "TRANS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posline_DiscType)) {
            return new SystemConstantRenderer("POSLINE", "DISC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Voutax_AccType)) {
            return new SystemConstantRenderer("VOUTAX", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Taxdtl_TaxType)) {
            return new SystemConstantRenderer("TAXDTL", "TAX_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Customer3pl_StatusFlg)) {
            // Customer3pl returns CUSTOMER_3PL, with an underscore before the digit, while
            // Inr3plmas a few branches later returns INR3PLMAS without one.
            return new SystemConstantRenderer("CUSTOMER_3PL", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Supplier3pl_StatusFlg)) {
            return new SystemConstantRenderer("SUPPLIER_3PL", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Inr3plmas_StatusFlg)) {
            return new SystemConstantRenderer("INR3PLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Inr3plline_LineType)) {
            return new SystemConstantRenderer("INR3PLLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Inr3plline_UnitWeightUom)) {
            return new SystemConstantRenderer("INR3PLLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.In3plmas_StatusFlg)) {
            return new SystemConstantRenderer("IN3PLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.In3plline_LineType)) {
            return new SystemConstantRenderer("IN3PLLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.In3plline_UnitWeightUom)) {
            return new SystemConstantRenderer("IN3PLLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Outr3plmas_StatusFlg)) {
            return new SystemConstantRenderer("OUTR3PLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Outr3plline_LineType)) {
            return new SystemConstantRenderer("OUTR3PLLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Outr3plline_UnitWeightUom)) {
            return new SystemConstantRenderer("OUTR3PLLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Out3plmas_StatusFlg)) {
            return new SystemConstantRenderer("OUT3PLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Out3plline_LineType)) {
            return new SystemConstantRenderer("OUT3PLLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Out3plline_UnitWeightUom)) {
            return new SystemConstantRenderer("OUT3PLLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whpostmas_StatusFlg)) {
            return new SystemConstantRenderer("WHPOSTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whpostline_StatusFlg)) {
            return new SystemConstantRenderer("WHPOSTLINE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whpostline_MoveFlg)) {
            return new SystemConstantRenderer("WHPOSTLINE", "MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whqty_StatusFlg)) {
            return new SystemConstantRenderer("WHQTY", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.AssetCat_DeprType)) {
            return new SystemConstantRenderer("ASSET_CAT", "DEPR_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetgenmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETGENMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetgenline_UsageCat)) {
            return new SystemConstantRenderer("ASSETGENLINE", "USAGE_CAT", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetgenline_DeprFlg)) {
            return new SystemConstantRenderer("ASSETGENLINE", "DEPR_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetgenline_DeprType)) {
            return new SystemConstantRenderer("ASSETGENLINE", "DEPR_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.TmpStklevel_Type)) {
            return new SystemConstantRenderer("TMP_STKLEVEL", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetregmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETREGMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetdepmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETDEPMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetdelmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETDELMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetvalmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETVALMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetadjmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETADJMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetrelocmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETRELOCMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whmove_MovdeFlg)) {
            // For Whmove_MovdeFlg the result is WHMOVE with MOVE_FLG. The column string does not
            // follow the constant's spelling.
            return new SystemConstantRenderer("WHMOVE", "MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.CageprepareMas_StatusFlg)) {
            return new SystemConstantRenderer("CAGEPREPARE_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SageprepareMas_StatusFlg)) {
            return new SystemConstantRenderer("SAGEPREPARE_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetmas_StatusFlg)) {
            return new SystemConstantRenderer("ASSETMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetmas_UsageCat)) {
            return new SystemConstantRenderer("ASSETMAS", "USAGE_CAT", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetmas_DeprFlg)) {
            return new SystemConstantRenderer("ASSETMAS", "DEPR_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Assetmas_DeprType)) {
            return new SystemConstantRenderer("ASSETMAS", "DEPR_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosPayMethod_RefType)) {
            return new SystemConstantRenderer("POS_PAY_METHOD", "REF_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pb3plMas_PbPriority)) {
            return new SystemConstantRenderer("PB3PL_MAS", "PB_PRIORITY", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pb3plMas_StatusFlg)) {
            return new SystemConstantRenderer("PB3PL_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Equipmentmas_StatusFlg)) {
            return new SystemConstantRenderer("EQUIPMENTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Resourcemas_StatusFlg)) {
            return new SystemConstantRenderer("RESOURCEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Resourcemas_StdLbType)) {
            return new SystemConstantRenderer("RESOURCEMAS", "STD_LB_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Resourcemas_StdOhType)) {
            return new SystemConstantRenderer("RESOURCEMAS", "STD_OH_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Resourcemas_StdOptType)) {
            return new SystemConstantRenderer("RESOURCEMAS", "STD_OPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Optmas_OptType)) {
            return new SystemConstantRenderer("OPTMAS", "OPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.ArapSegmas_SegFlg)) {
            return new SystemConstantRenderer("ARAP_SEGMAS", "SEG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Routemas_StatusFlg)) {
            return new SystemConstantRenderer("ROUTEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Routeopt_SetupUom)) {
            return new SystemConstantRenderer("ROUTEOPT", "SETUP_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Routeopt_OptUom)) {
            return new SystemConstantRenderer("ROUTEOPT", "OPT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Routeopt_OptTimeFlg)) {
            return new SystemConstantRenderer("ROUTEOPT", "OPT_TIME_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bommas_BomType)) {
            return new SystemConstantRenderer("BOMMAS", "BOM_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bommas_StatusFlg)) {
            return new SystemConstantRenderer("BOMMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bommat_LineType)) {
            return new SystemConstantRenderer("BOMMAT", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bommat_StatusFlg)) {
            return new SystemConstantRenderer("BOMMAT", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Womas_StatusFlg)) {
            return new SystemConstantRenderer("WOMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Womas_WoType)) {
            // WO_TYPE is returned here for WOMAS and later for MATIMAS, MATRMAS, FGRMAS and
            // WORPTLINE.
            return new SystemConstantRenderer("WOMAS", "WO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Womat_LineType)) {
            return new SystemConstantRenderer("WOMAT", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Woopt_OptType)) {
            return new SystemConstantRenderer("WOOPT", "OPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wochg_LineType)) {
            return new SystemConstantRenderer("WOCHG", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matimas_StatusFlg)) {
            return new SystemConstantRenderer("MATIMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matimas_WoType)) {
            return new SystemConstantRenderer("MATIMAS", "WO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matiline_LineType)) {
            return new SystemConstantRenderer("MATILINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matrmas_StatusFlg)) {
            return new SystemConstantRenderer("MATRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matrmas_WoType)) {
            return new SystemConstantRenderer("MATRMAS", "WO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Matrline_LineType)) {
            return new SystemConstantRenderer("MATRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fgrmas_StatusFlg)) {
            return new SystemConstantRenderer("FGRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fgrmas_WoType)) {
            return new SystemConstantRenderer("FGRMAS", "WO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fgrline_LineType)) {
            return new SystemConstantRenderer("FGRLINE", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fgrchg_LineType)) {
            return new SystemConstantRenderer("FGRCHG", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whbintrnmas_StatusFlg)) {
            return new SystemConstantRenderer("WHBINTRNMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whchargemas_StatusFlg)) {
            return new SystemConstantRenderer("WHCHARGEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wh3plchargemas_StatusFlg)) {
            return new SystemConstantRenderer("WH3PLCHARGEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wh3plchargemas_SchType)) {
            // For Wh3plchargemas_SchType the result is WH3PLCHARGEMAS with SCH_TYPE, the same
            // column the DataprepareMas_SchType branch returns.
            return new SystemConstantRenderer("WH3PLCHARGEMAS", "SCH_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wh3plchargemas_SchMode)) {
            return new SystemConstantRenderer("WH3PLCHARGEMAS", "SCH_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Whowner_ChargeType)) {
            return new SystemConstantRenderer("WHOWNER", "CHARGE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bill3plmas_StatusFlg)) {
            return new SystemConstantRenderer("BILL3PLMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.RptAutomailMas_StatusFlg)) {
            return new SystemConstantRenderer("RPT_AUTOMAIL_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.RptAutomailMas_RptType)) {
            return new SystemConstantRenderer("RPT_AUTOMAIL_MAS", "RPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.RptAutomailMas_RptMode)) {
            return new SystemConstantRenderer("RPT_AUTOMAIL_MAS", "RPT_MODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Leasemas_StatusFlg)) {
            return new SystemConstantRenderer("LEASEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Leasedtl_StatusFlg)) {
            return new SystemConstantRenderer("LEASEDTL", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SysSite_StatusFlg)) {
            return new SystemConstantRenderer("SYS_SITE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.InvcostMas_StatusFlg)) {
            return new SystemConstantRenderer("INVCOST_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Invvaluemas_StatusFlg)) {
            return new SystemConstantRenderer("INVVALUEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.TmpTraceLine_StatusFlg)) {
            return new SystemConstantRenderer("TMP_TRACE_LINE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtMap_AccType)) {
            return new SystemConstantRenderer("MT_MAP", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtMap_StatusFlg)) {
            return new SystemConstantRenderer("MT_MAP", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtNode_AccType)) {
            return new SystemConstantRenderer("MT_NODE", "ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtNode_PriceType)) {
            return new SystemConstantRenderer("MT_NODE", "PRICE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PointSetting_PointSetting)) {
            // PointSetting_PointSetting returns POINT_SETTING as both table and column.
            return new SystemConstantRenderer("POINT_SETTING", "POINT_SETTING", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtMap_SrcCode)) {
            // MtMap_SrcCode is tested here, after the PointSetting branch, so it is separated from
            // the other MT_MAP branches. It returns MT_MAP with SRC_CODE.
            return new SystemConstantRenderer("MT_MAP", "SRC_CODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MtNode_SrcCode)) {
            return new SystemConstantRenderer("MT_NODE", "SRC_CODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Prcost_Type)) {
            return new SystemConstantRenderer("PRCOST", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stktakeplan_StatusFlg)) {
            return new SystemConstantRenderer("STKTAKEPLAN", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stktakestore_StatusFlg)) {
            return new SystemConstantRenderer("STKTAKESTORE", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stktakeplan_TakeType)) {
            return new SystemConstantRenderer("STKTAKEPLAN", "TAKE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.StktakestoreEmp_StatusFlg)) {
            return new SystemConstantRenderer("STKTAKESTORE_EMP", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Docvaluemas_StatusFlg)) {
            return new SystemConstantRenderer("DOCVALUEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosMcGrpItem_LineType)) {
            return new SystemConstantRenderer("POS_MC_GRP_ITEM", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PurchargeOrg_DisType)) {
            return new SystemConstantRenderer("PURCHARGE_ORG", "DIS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Fomas_StatusFlg)) {
            return new SystemConstantRenderer("FOMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mrpmas_Type)) {
            return new SystemConstantRenderer("MRPMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.MrpprepareMas_StatusFlg)) {
            return new SystemConstantRenderer("MRPPREPARE_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Worptmas_StatusFlg)) {
            return new SystemConstantRenderer("WORPTMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Worptline_WoType)) {
            return new SystemConstantRenderer("WORPTLINE", "WO_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Worptline_OptType)) {
            return new SystemConstantRenderer("WORPTLINE", "OPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mrpmas_StkType)) {
            return new SystemConstantRenderer("MRPMAS", "STK_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Redeemmas_StatusFlg)) {
            return new SystemConstantRenderer("REDEEMMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Redeemitem_LineType)) {
            return new SystemConstantRenderer("REDEEMITEM", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Expcost_LbDisType)) {
            // The four Expcost branches run together under EXPCOST. The first returns LB_DIS_TYPE.
            return new SystemConstantRenderer("EXPCOST", "LB_DIS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Expcost_FohDisType)) {
            return new SystemConstantRenderer("EXPCOST", "FOH_DIS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Expcost_VohDisType)) {
            return new SystemConstantRenderer("EXPCOST", "VOH_DIS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Expcost_OptDisType)) {
            return new SystemConstantRenderer("EXPCOST", "OPT_DIS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcitem_ParaRenk1)) {
            return new SystemConstantRenderer("QCITEM", "PARA_RENK1", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcitem_ParaRenk2)) {
            return new SystemConstantRenderer("QCITEM", "PARA_RENK2", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PrecostMas_StatusFlg)) {
            return new SystemConstantRenderer("PRECOST_MAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcmas_StatusFlg)) {
            return new SystemConstantRenderer("QCMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcmas_QcStatus)) {
            return new SystemConstantRenderer("QCMAS", "QC_STATUS", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcline_ParaRenk1)) {
            return new SystemConstantRenderer("QCLINE", "PARA_RENK1", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Qcline_ParaRenk2)) {
            return new SystemConstantRenderer("QCLINE", "PARA_RENK2", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stkqty_Type)) {
            return new SystemConstantRenderer("STKQTY", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.DataprepareMas_SrcType)) {
            // DataprepareMas_SrcType is the fourth DATAPREPARE_MAS branch. It is separated by many
            // branches from the other three, which return STATUS_FLG, SCH_TYPE and SCH_MODE.
            return new SystemConstantRenderer("DATAPREPARE_MAS", "SRC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosBarcodeModelDtl_Align)) {
            return new SystemConstantRenderer("POS_BARCODE_MODEL_DTL", "ALIGN", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpDept_DeptType)) {
            return new SystemConstantRenderer("EP_DEPT", "DEPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mpsmas_StatusFlg)) {
            return new SystemConstantRenderer("MPSMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posaudit_LineType)) {
            return new SystemConstantRenderer("POSAUDIT", "LINE_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posaudit_Type)) {
            return new SystemConstantRenderer("POSAUDIT", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posaudit_TransType)) {
            return new SystemConstantRenderer("POSAUDIT", "TRANS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Posaudit_DiscType)) {
            return new SystemConstantRenderer("POSAUDIT", "DISC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Customer_DefPb)) {
            // Customer_DefPb returns CUSTOMER with DEF_PB. The CUSTOMER table string is also
            // returned, with STATUS_FLG, by the Customer_StatusFlg branch near the top.
            return new SystemConstantRenderer("CUSTOMER", "DEF_PB", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpLoc_DefPb)) {
            return new SystemConstantRenderer("EP_LOC", "DEF_PB", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.TempGlTrbk_DrcrFlg)) {
            return new SystemConstantRenderer("TEMP_GL_TRBK", "DRCR_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Mthclosemas_StatusFlg)) {
            return new SystemConstantRenderer("MTHCLOSEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.InvtrntypeStoretype_MoveFlg)) {
            // For InvtrntypeStoretype_MoveFlg the result is INVTRNTYPE_STORETYPE with MOVE_FLG,
            // splitting the prefix only at the capital S.
            return new SystemConstantRenderer("INVTRNTYPE_STORETYPE", "MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Routeopt_OptType)) {
            // This is the fourth ROUTEOPT branch, for OptType. The other three, for SETUP_UOM,
            // OPT_UOM and OPT_TIME_FLG, sit much earlier in the chain.
            return new SystemConstantRenderer("ROUTEOPT", "OPT_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Jobattrmas_StatusFlg)) {
            return new SystemConstantRenderer("JOBATTRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Gldtl_TransType)) {
            return new SystemConstantRenderer("GLDTL", "TRANS_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Stktakeplan_TakeMethod)) {
            return new SystemConstantRenderer("STKTAKEPLAN", "TAKE_METHOD", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wpomas_StatusFlg)) {
            return new SystemConstantRenderer("WPOMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wpoline_UnitWeightUom)) {
            return new SystemConstantRenderer("WPOLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wgrmas_StatusFlg)) {
            return new SystemConstantRenderer("WGRMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wgrline_UnitWeightUom)) {
            return new SystemConstantRenderer("WGRLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wrnsmas_StatusFlg)) {
            return new SystemConstantRenderer("WRNSMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Wrnsline_UnitWeightUom)) {
            return new SystemConstantRenderer("WRNSLINE", "UNIT_WEIGHT_UOM", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Frptmas_Type)) {
            return new SystemConstantRenderer("FRPTMAS", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpbmasSyntbl_RecKeyFlg)) {
            return new SystemConstantRenderer("EPBMAS_SYNTBL", "REC_KEY_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpbmasSyntbl_ShareOrgFlg)) {
            return new SystemConstantRenderer("EPBMAS_SYNTBL", "SHARE_ORG_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.EpbmasSyntbl_InoutFlg)) {
            return new SystemConstantRenderer("EPBMAS_SYNTBL", "INOUT_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Svmas_StatusFlg)) {
            return new SystemConstantRenderer("SVMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Iafmas_Filetype)) {
            return new SystemConstantRenderer("IAFMAS", "FILETYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Bulletin_StatusFlg)) {
            return new SystemConstantRenderer("BULLETIN", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Dayclosemas_StatusFlg)) {
            return new SystemConstantRenderer("DAYCLOSEMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Enqsbooking_BookType)) {
            return new SystemConstantRenderer("ENQSBOOKING", "BOOK_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.CashflowCode_MoveFlg)) {
            return new SystemConstantRenderer("CASHFLOW_CODE", "MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Svmas_CsFlg)) {
            return new SystemConstantRenderer("SVMAS", "CS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Enqdnrnc_Type)) {
            return new SystemConstantRenderer("ENQDNRNC", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.InvStoreAttr_StatusFlg)) {
            return new SystemConstantRenderer("INV_STORE_ATTR", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNode_SrcType)) {
            return new SystemConstantRenderer("WFMAS_NODE", "SRC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Frptformatline_lAccType)) {
            // The Frptformatline branches return L_ACC_TYPE, R_ACC_TYPE, L_MOVE_FLG and
            // R_MOVE_FLG, turning the lower-case l or r into a separate first word.
            return new SystemConstantRenderer("FRPTFORMATLINE", "L_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Frptformatline_rAccType)) {
            return new SystemConstantRenderer("FRPTFORMATLINE", "R_ACC_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Frptformatline_lMoveFlg)) {
            return new SystemConstantRenderer("FRPTFORMATLINE", "L_MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Frptformatline_rMoveFlg)) {
            // Frptformatline_rMoveFlg, with ordinal 473, is the last declared constant. It is
            // tested here as number 468, directly after lMoveFlg.
            return new SystemConstantRenderer("FRPTFORMATLINE", "R_MOVE_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Pointadjmas_StatusFlg)) {
            return new SystemConstantRenderer("POINTADJMAS", "STATUS_FLG", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PosVipOptometry_Type)) {
            return new SystemConstantRenderer("POS_VIP_OPTOMETRY", "TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.Costitem_CostType)) {
            return new SystemConstantRenderer("COSTITEM", "COST_TYPE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.PurtypeWf_AppCode)) {
            // For PurtypeWf_AppCode the result is PURTYPE_WF with APP_CODE. SaletypeWf follows
            // with SALETYPE_WF and the same column.
            return new SystemConstantRenderer("PURTYPE_WF", "APP_CODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.SaletypeWf_AppCode)) {
            return new SystemConstantRenderer("SALETYPE_WF", "APP_CODE", charset);
        } else if (supportedSystemConstantRenderer.equals(SupportedSystemConstantRenderer.WfmasNode_SysProcedure)) {
            // This is the last of the 474 branches. WfmasNode_SysProcedure reaches it only after
            // 473 failed comparisons and then returns WFMAS_NODE with SYS_PROCEDURE.
            return new SystemConstantRenderer("WFMAS_NODE", "SYS_PROCEDURE", charset);
        }
        // Control reaches this line only after all 474 tests are false. For a non-null argument,
        // that happens only when the constant has no branch above. An enum constant added without
        // a matching branch compiles and ends up here at run time.
        return null;
    }
}
