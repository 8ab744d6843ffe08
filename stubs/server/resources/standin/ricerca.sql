-- The company pages' part: the professionals' published curricula (columns of utenti), the companies' ads
-- and the professionals interested in each ad.
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS foto VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS intro VARCHAR(1000);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pdf VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS video VARCHAR(200);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_italia INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_estero INT DEFAULT 0;
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS ricerco_regioni VARCHAR(300);
ALTER TABLE utenti ADD COLUMN IF NOT EXISTS pubblica INT DEFAULT 0;
CREATE TABLE IF NOT EXISTS annunci (
  id_annuncio INT AUTO_INCREMENT PRIMARY KEY, id_azienda INT, professione VARCHAR(100), luogo VARCHAR(20),
  comune VARCHAR(200), tipo_contratto VARCHAR(100), descrizione VARCHAR(1000), data_scadenza VARCHAR(20),
  logo VARCHAR(200), approvato INT DEFAULT 0);
CREATE TABLE IF NOT EXISTS annunci_interesse (id_annuncio INT, id_utente INT);
-- the companies of the company pages' tests: none has a subscription, one had it and it ended
INSERT INTO aziende (nome_azienda, persona_riferimento, email, telefono, pw, giorno_abb) VALUES
 ('OSPEDALE RICERCA PROVA', 'LAURA VIOLA', 'personale@ricercaprova.example', '0550001111', 'ricerca1', NULL),
 ('CENTRO SCADUTO PROVA', 'ANDREA ROSA', 'centro@scadutoprova.example', '0550001112', 'ricerca2', '31/01/2020'),
 ('CLINICA ANNUNCI PROVA', 'SERGIO GRIGI', 'annunci@clinicaprova.example', '0550002222', 'annunci1', NULL),
 ('STUDIO MEDICO PROVA', 'NADIA BIANCO', 'studio@medicoprova.example', '0550002223', 'annunci2', NULL);
-- published curricula in two professions, some with a video; the newest of each comes first in the search
INSERT INTO utenti (nome_cognome, telefono, pw, email, professione, solo_concorsi, foto, intro, pdf, video, ricerco_italia, ricerco_estero, ricerco_regioni, pubblica) VALUES
 ('ELISA FONTANA', '3401000003', 'cv3', 'elisa.fontana@example.org', 'INFERMIERE', 0, 'cv_fontana.jpg', 'Infermiera pediatrica, disponibile da subito.', 'cv_fontana.pdf', '-', 1, 0, '', 1),
 ('MARCO RIVA', '3401000002', 'cv2', 'marco.riva@example.org', 'INFERMIERE', 0, 'cv_riva.jpg', 'Infermiere di sala operatoria e pronto soccorso.', 'cv_riva.pdf', '-', 0, 0, 'LOMBARDIA, PIEMONTE', 1),
 ('SARA COLOMBO', '3401000001', 'cv1', 'sara.colombo@example.org', 'INFERMIERE', 0, 'cv_colombo.jpg', 'Infermiera di area critica, esperta in rianimazione e terapia intensiva.', 'cv_colombo.pdf', 'cv_colombo.mp4', 1, 1, '', 1),
 ('IRENE BRUNO', '3401000005', 'cv5', 'irene.bruno@example.org', 'OSTETRICA', 0, 'cv_bruno.jpg', 'Ostetrica, corsi preparto e allattamento.', 'cv_bruno.pdf', 'cv_bruno.mp4', 1, 0, '', 1),
 ('CHIARA GALLI', '3401000004', 'cv4', 'chiara.galli@example.org', 'OSTETRICA', 0, 'cv_galli.jpg', 'Ostetrica con esperienza in sala parto e consultorio.', 'cv_galli.pdf', '-', 0, 1, 'TOSCANA, UMBRIA', 1);
-- the ads of the second company, and who showed interest in the first
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'INFERMIERE', 'ITALIA', 'FIRENZE', 'CONTRATTO TEMPO INDETERMINATO', 'Cerchiamo infermieri per il reparto di medicina interna.', '31/12/2030', 'logo.jpg', 1 FROM aziende WHERE nome_azienda = 'CLINICA ANNUNCI PROVA';
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo, approvato)
 SELECT id_azienda, 'OSTETRICA', 'ITALIA', 'PRATO', 'CONTRATTO PARTITA IVA', 'Ostetrica per il consultorio, due giorni a settimana.', '30/06/2030', 'logo.jpg', 1 FROM aziende WHERE nome_azienda = 'CLINICA ANNUNCI PROVA';
INSERT INTO annunci_interesse (id_annuncio, id_utente)
 SELECT a.id_annuncio, u.id_utente FROM annunci a, utenti u
 WHERE a.comune = 'FIRENZE' AND u.nome_cognome IN ('SARA COLOMBO', 'MARCO RIVA');
-- an ad of the fourth company, which two professionals with a video showed interest in
INSERT INTO annunci (id_azienda, professione, luogo, comune, tipo_contratto, descrizione, data_scadenza, logo)
 SELECT id_azienda, 'OSTETRICA', 'ITALIA', 'LUCCA', 'CONTRATTO TEMPO DETERMINATO', 'Ostetrica e infermiera per il punto nascita.', '31/03/2031', 'logo.jpg' FROM aziende WHERE nome_azienda = 'STUDIO MEDICO PROVA';
INSERT INTO annunci_interesse (id_annuncio, id_utente)
 SELECT a.id_annuncio, u.id_utente FROM annunci a, utenti u
 WHERE a.comune = 'LUCCA' AND u.nome_cognome IN ('SARA COLOMBO', 'IRENE BRUNO');
