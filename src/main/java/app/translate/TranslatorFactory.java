/*
 * Maps a numeric engine type to a newly built translator using the given Context, so every call
 * returns a fresh instance rather than a shared one. The type is logged first, then compared
 * against each known value in turn. Types 16 and 2 give Google and Bing, 3 gives an offline model
 * downloader, and the rest map one engine per number. Because anything unmatched falls back to
 * Bing, callers always get a Translator.
 */
package app.translate;

import android.content.Context;

import com.app.base.Logger;

import engine.BingTranslator;
import engine.ChatGptTranslator;
import engine.DeeplTranslator;
import engine.DeepseekTranslator;
import engine.DoubaoTranslator;
import engine.FanyiGptTranslator;
import engine.GoogleTranslator;
import engine.LingSeAiTranslator;
import engine.Llama3Translator;
import engine.M2m100Translator;
import engine.MaiZhiHuiNengTranslator;
import engine.NiuTransTranslator;
import engine.NllbTranslator;
import engine.OfflineModelDownloader;
import engine.PapagoTranslator;
import engine.PrivateTranslator;
import engine.PyrightTranslator;
import engine.SeedTranslator;
import engine.TencentTranslator;
import engine.TextNetTranslator;
import engine.UltraBwPlusTranslator;
import engine.VolcanoEngineTranslator;

/**
 * 翻译引擎工厂类，负责创建不同类型的翻译器
 */
public class TranslatorFactory {
    public static Translator createTranslator(Context context, int engineType) {
        // Logged at error level on every call, whatever the type.
        Logger.error("createTranslate ====:"+engineType);
        // Type 16 matches the fixed type that BaseTranslator.translateWithDefaultEngine requests.
        if (engineType == 16) {
            return new GoogleTranslator(context);
        } else if (engineType == 2) {
            return new BingTranslator(context);
        }else if (engineType==3){

            // Type 3 yields OfflineModelDownloader, which the return type shows is also a
            // Translator.
            return new OfflineModelDownloader(context);
        }else if (engineType==15){
            return new SeedTranslator(context);
        }else if (engineType==31){
            return new DoubaoTranslator(context);
        }else if (engineType==14){
            return new TencentTranslator(context);
        }else if(engineType==1){
            return new FanyiGptTranslator(context);
        }else if(engineType==18){
            return new NllbTranslator(context);
        }else if(engineType==19){
            return new DeeplTranslator(context);
        }else if(engineType==11){
            return new PapagoTranslator(context);
        }else if(engineType==8){
            return new DeepseekTranslator(context);
        }else if(engineType==9){
            return new ChatGptTranslator(context);
        }else if(engineType==22){
            return new MaiZhiHuiNengTranslator(context);
        }
        else if(engineType==23){
            return new UltraBwPlusTranslator(context);
        }
        else if(engineType==26){
            return new Llama3Translator(context);
        }
        else if(engineType==27){
            return new M2m100Translator(context);
        }
        else if(engineType==28){
            return new TextNetTranslator(context);
        }
        else if(engineType==29){
            return new PyrightTranslator(context);
        } else if (engineType==30){
            return new NiuTransTranslator(context);
        } else  if(engineType==4){
            return new PrivateTranslator(context);
        }else if(engineType==32){
            return new VolcanoEngineTranslator(context);
        }else if(engineType==21){
            return new LingSeAiTranslator(context);
        }

        // Because of this fallback the method never returns null; BaseTranslator's default type 0,
        // for example, produces a BingTranslator.
        return new BingTranslator(context); // 未知类型时与类型 2 相同
    }
}
